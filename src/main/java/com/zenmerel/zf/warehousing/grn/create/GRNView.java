package com.zenmerel.zf.warehousing.grn.create;

import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.telladex.xm.qmui.LoadableView;

/**
 * 入库单开单界面.
 */
public interface GRNView extends LoadableView<Object> {
  /**
   * Shows an entry receipt loaded for editing.
   */
  void onReceiptLoaded(WarehouseReceiptBean bean);

  /**
   * Fills the form from the declaration receipt the entry receipt is made for.
   */
  void onDeclarationLoaded(DeclarationReceiptBean bean);

  /**
   * Called after create or update succeeds.
   */
  void onSubmitSuccess();
}
