/*
 * Callbacks the presenter uses to report results; the fragment implements them, and showToast and
 * dismissTipDialog come from LoadableView.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import com.telladex.xm.qmui.LoadableView;
import com.zenmerel.zf.data.DeliveryReceiptBean;

public interface PutOutView extends LoadableView<Object> {
    void onSubmitSuccess();

    void showReceipt(DeliveryReceiptBean receipt);
}
