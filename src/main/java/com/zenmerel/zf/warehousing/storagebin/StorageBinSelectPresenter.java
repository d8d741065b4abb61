package com.zenmerel.zf.warehousing.storagebin;

import com.zenmerel.zf.data.StorageBinBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the storage bins of a warehouse, and of one storage area when one is given, in pages of
 * 20. The bin list takes no search parameter, so the keyword is matched here against each page's
 * names and codes, and a page short of matches reads on into the following server pages.
 */
public class StorageBinSelectPresenter {
    StorageBinSelectView view;
    WarehouseService dataStore;
    private Long warehouseId;
    private Long storageAreaId;
    private String keyword;
    // The server offset that the next page is read from.
    private int nextOffset;
    private final CompositeDisposable disposables = new CompositeDisposable();

    StorageBinSelectPresenter() {
    }

    public void loadStorageBins(int limit, int offset, List<StorageBinBean> bins) {
        dataStore.listStorageBins(limit, nextOffset, null, warehouseId, storageAreaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<StorageBinBean.Result>() {
                    @Override
                    public void onNext(StorageBinBean.Result result) {
                        bins.addAll(filter(result.results));
                        nextOffset += limit;
                        if (bins.size() < limit && result.results.size() == limit) {
                            loadStorageBins(limit, offset, bins);
                            return;
                        }
                        // Offset 0 replaces the list, any other offset appends.
                        if (offset == 0) {
                            view.showStorageBins(bins);
                        } else {
                            view.appendStorageBins(bins);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    private List<StorageBinBean> filter(List<StorageBinBean> bins) {
        if (StringUtils.isEmpty(keyword)) {
            return bins;
        }
        List<StorageBinBean> matched = new ArrayList<>();
        for (StorageBinBean bin : bins) {
            if ((bin.getName() != null && bin.getName().contains(keyword))
                    || (bin.getCode() != null && bin.getCode().contains(keyword))) {
                matched.add(bin);
            }
        }
        return matched;
    }

    public void loadPage(int page) {
        loadStorageBins(20, (page - 1) * 20, new ArrayList<>());
    }

    public void refresh() {
        nextOffset = 0;
        loadStorageBins(20, 0, new ArrayList<>());
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setStorageAreaId(Long storageAreaId) {
        this.storageAreaId = storageAreaId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void detachView() {
        disposables.clear();
    }
}
