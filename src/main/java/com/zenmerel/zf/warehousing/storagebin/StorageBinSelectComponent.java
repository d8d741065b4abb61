package com.zenmerel.zf.warehousing.storagebin;

public interface StorageBinSelectComponent {
    /**
     * Fills the fragment's presenter and search bar; runs in initData, before either is used.
     */
    void inject(StorageBinSelectFragment fragment);
}
