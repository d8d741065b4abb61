package com.zenmerel.zf.warehousing.disposal.detail;

import com.zenmerel.zf.data.DisposalReceiptBean;
import com.telladex.xm.qmui.LoadableView;

/**
 * Callback the presenter uses to show the loaded disposal receipt.
 */
public interface DisposalReceiptDetailView extends LoadableView<Object> {

    void showReceipt(DisposalReceiptBean receipt);
}
