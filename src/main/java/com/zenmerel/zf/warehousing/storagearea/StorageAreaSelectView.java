package com.zenmerel.zf.warehousing.storagearea;

import com.zenmerel.zf.data.StorageAreaBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

/**
 * Results for offset 0 replace the list; later pages go to appendStorageAreas.
 */
public interface StorageAreaSelectView extends Reloadable<Object> {
    void showStorageAreas(List<StorageAreaBean> areas);

    void appendStorageAreas(List<StorageAreaBean> areas);
}
