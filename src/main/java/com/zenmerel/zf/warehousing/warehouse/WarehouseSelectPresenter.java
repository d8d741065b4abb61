/*
 * Fetches one page of warehouses from the injected service on an io thread and hands the result to
 * the view on the main thread. The view either replaces its list or extends it, depending on the
 * offset. loadPage and refresh turn a page number into a limit and an offset. The keyword is read
 * when each request is built, so setKeyword changes only the next load. Every subscription goes
 * into one composite, and release disposes them all.
 */
package com.zenmerel.zf.warehousing.warehouse;

import com.zenmerel.zf.data.WarehouseBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads warehouses in pages of 20, filtered by the current keyword.
 */
public class WarehouseSelectPresenter {
    WarehouseSelectView view;
    WarehouseService dataStore;
    private String keyword;
    /**
     * Holds the subscription of each request started so far; entries are not removed when a
     * request ends, only when release clears the set.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    WarehouseSelectPresenter() {
    }

    public void loadWarehouses(int limit, int offset) {
        dataStore.listWarehouses(limit, offset, null, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseBean.Result>() {
                    @Override
                    public void onNext(WarehouseBean.Result result) {
                        // Offset 0 replaces the list, any other offset appends.
                        if (offset == 0) {
                            view.showWarehouses(result.results);
                        } else {
                            view.appendWarehouses(result.results);
                        }
                    }

                    // A failed request shows the error text and then asks the view to reload,
                    // whatever offset was asked for.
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

    public void loadPage(int page) {
        // Pages start at 1: page 1 gives offset 0, page 3 gives offset 40.
        loadWarehouses(20, (page - 1) * 20);
    }

    public void refresh() {
        // Same request as loadPage(1): the first page, which replaces whatever the view shows.
        loadWarehouses(20, 0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void release() {
        disposables.clear();
    }
}
