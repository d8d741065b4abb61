package com.zenmerel.zf.warehousing.delivery.create;

import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.telladex.xm.qmui.LoadableView;

/**
 * 出库单开单界面.
 */
public interface DeliveryCreateView extends LoadableView<Object> {
  /**
   * Shows a loaded receipt and its item list, when an existing receipt is edited.
   */
  void onReceiptLoaded(DeliveryReceiptBean receipt);

  /**
   * Called after create or update succeeds.
   */
  void onSubmitSuccess();
}
