/*
 * The view contract the presenter calls; showToast and dismissTipDialog come from LoadableView.
 */
package com.zenmerel.zf.warehousing.picking.detail;

import com.zenmerel.zf.data.PickingReceiptBean;
import com.telladex.xm.qmui.LoadableView;

public interface PickingDetailView extends LoadableView<Object> {

    void showReceipt(PickingReceiptBean receipt);
}
