package com.zenmerel.zf.warehousing.warehousewarrant.list;

public interface GRNListComponent {
  /**
   * Fills the list fragment's presenter and constants; runs in initData.
   */
  void inject(GRNListFragment fragment);
}
