package com.zenmerel.zf.warehousing.storagebin;

import com.zenmerel.zf.data.StorageBinBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

/**
 * Results for offset 0 replace the list; later pages go to appendStorageBins.
 */
public interface StorageBinSelectView extends Reloadable<Object> {
    void showStorageBins(List<StorageBinBean> bins);

    void appendStorageBins(List<StorageBinBean> bins);
}
