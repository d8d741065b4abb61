/*
 * Callbacks the presenter uses to hand list pages and delete results to the screen, on top of the
 * Reloadable contract.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

import com.zenmerel.zf.data.PickingReceiptBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface PickingListView extends Reloadable<Object> {
    void showList(List<PickingReceiptBean> t);

    void appendList(List<PickingReceiptBean> list);

    void removeItem(int position);
}
