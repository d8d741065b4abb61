/*
 * Callback contract for the detail screen: LoadableView's loading methods plus showReceipt for a
 * fetched receipt.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.telladex.xm.qmui.LoadableView;

public interface DeliveryDetailView extends LoadableView<Object> {
  void showReceipt(DeliveryReceiptBean receipt);
}
