/*
 * Fetches storage areas from the warehouse service and passes them to the view. Requests run on
 * the io scheduler and deliver on the main thread. Each subscription is added to one
 * CompositeDisposable that release clears. warehouseId and keyword are read at the moment of each
 * request, so a setter takes effect on the next load.
 */
package com.zenmerel.zf.warehousing.storagearea;

import com.zenmerel.zf.data.StorageAreaBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the storage areas of one warehouse in pages of 20, filtered by the current keyword.
 */
public class StorageAreaSelectPresenter {
    StorageAreaSelectView view;
    WarehouseService dataStore;
    private long warehouseId;
    private String keyword;
    private final CompositeDisposable disposables = new CompositeDisposable();

    StorageAreaSelectPresenter() {
    }

    public void loadStorageAreas(int limit, int offset) {
        // The third argument is always null. warehouseId and keyword go out as they stand,
        // including a null keyword before any search.
        dataStore.listStorageAreas(limit, offset, null, warehouseId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<StorageAreaBean.Result>() {
                    @Override
                    public void onNext(StorageAreaBean.Result result) {
                        // Offset 0 replaces the list, any other offset appends.
                        if (offset == 0) {
                            view.showStorageAreas(result.results);
                        } else {
                            view.appendStorageAreas(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // The error's content is toasted and then the view's reload is called; the
                        // rows already shown are left as they are.
                        view.showToast(error.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every request is tracked so that release can cancel one still in flight.
                        disposables.add(d);
                    }
                });
    }

    public void loadPage(int page) {
        // Page 1 gives offset 0, which replaces the list like refresh does; page 3 gives offset
        // 40.
        loadStorageAreas(20, (page - 1) * 20);
    }

    public void refresh() {
        loadStorageAreas(20, 0);
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void release() {
        // clear disposes every tracked request but leaves the container usable, so later loads
        // still work.
        disposables.clear();
    }
}
