package com.zenmerel.zf.warehousing.storagearea;

public interface StorageAreaSelectComponent {
    /**
     * Fills the fragment's presenter and search bar; runs in initData, before either is used.
     */
    void inject(StorageAreaSelectFragment fragment);
}
