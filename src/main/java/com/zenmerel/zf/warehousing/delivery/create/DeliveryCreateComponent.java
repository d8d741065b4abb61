package com.zenmerel.zf.warehousing.delivery.create;

/**
 * 出库单开单.
 */
public interface DeliveryCreateComponent {
  /**
   * Fills the fragment's presenter, gson, loginUser and scan helper fields.
   */
  void inject(DeliveryCreateFragment fragment);
}
