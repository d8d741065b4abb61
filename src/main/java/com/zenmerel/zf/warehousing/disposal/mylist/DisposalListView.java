/*
 * Callbacks the presenter drives: replace the list, append a page, or drop one row. Its toast,
 * tip-dialog and reload calls come through Reloadable.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

import com.zenmerel.zf.data.DisposalReceiptBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface DisposalListView extends Reloadable<Object> {
    void showReceipts(List<DisposalReceiptBean> list);

    void appendReceipts(List<DisposalReceiptBean> list);

    void removeItem(int position);
}
