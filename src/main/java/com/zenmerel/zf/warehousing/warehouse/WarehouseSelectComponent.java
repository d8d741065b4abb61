package com.zenmerel.zf.warehousing.warehouse;

public interface WarehouseSelectComponent {
    /**
     * Fills the fragment's presenter and search bar; runs in initData, before either is used.
     */
    void inject(WarehouseSelectFragment fragment);
}
