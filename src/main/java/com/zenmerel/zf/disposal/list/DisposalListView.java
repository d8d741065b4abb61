/*
 * Callbacks the presenter uses to hand results to the screen: refreshData replaces the shown list
 * and appendData extends it.
 */
package com.zenmerel.zf.disposal.list;

import com.telladex.xm.qmui.Reloadable;
import com.zenmerel.zf.data.DisposalBean;

import java.util.List;

public interface DisposalListView extends Reloadable<Object> {
    void refreshData(List<DisposalBean> results);

    void appendData(List<DisposalBean> results);
}
