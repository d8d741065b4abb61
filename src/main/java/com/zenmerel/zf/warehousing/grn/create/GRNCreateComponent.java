package com.zenmerel.zf.warehousing.grn.create;

/**
 * 入库单开单.
 */
public interface GRNCreateComponent {
  /**
   * Fills the fragment's presenter, gson, loginUser and scan helper fields.
   */
  void inject(GRNFragment fragment);
}
