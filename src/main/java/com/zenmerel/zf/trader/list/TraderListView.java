/*
 * Callbacks the presenter uses to replace the list with a first page or to append a later page.
 */
package com.zenmerel.zf.trader.list;

import com.telladex.xm.qmui.Reloadable;
import com.zenmerel.zf.data.TraderInfo;

import java.util.List;

public interface TraderListView extends Reloadable<Object> {

    void showRefreshedList(List<TraderInfo> data);

    void showMoreList(List<TraderInfo> data);
}
