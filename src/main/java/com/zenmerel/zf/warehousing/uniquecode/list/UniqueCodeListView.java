/*
 * Callbacks from the presenter to the screen: a replaced first page, an appended page, and the
 * position of a deleted row.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface UniqueCodeListView extends Reloadable<Object> {

    void onRefreshSuccess(List<UniqueCodeBean> data);

    void onLoadMoreSuccess(List<UniqueCodeBean> data);

    void onDeleteSuccess(int position);

}
