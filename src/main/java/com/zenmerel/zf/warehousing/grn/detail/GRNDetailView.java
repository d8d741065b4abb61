/*
 * Callbacks the detail presenter uses to display a receipt and end loading.
 */
package com.zenmerel.zf.warehousing.grn.detail;

import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.telladex.xm.qmui.LoadableView;

public interface GRNDetailView extends LoadableView<Object> {
    void showReceipt(WarehouseReceiptBean item);

    void hideLoading();
}
