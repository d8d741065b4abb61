/*
 * Loads pages of the user's warehouse entry receipts, filtered by an optional keyword, and passes
 * them to the list view. refresh and loadPage both go through fetchReceipts, which runs the
 * request on the io scheduler, delivers on the main thread and tracks the subscription so that
 * release can cancel it.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class MyGRNListPresenter {

    MyGRNListView view;
    ReceiptService dataService;

    private CompositeDisposable disposables;
    /**
     * Stays null until setKeyword is called, and that null is passed to the request as it is.
     */
    private String keyword;
    private String includes;

    MyGRNListPresenter() {
        disposables = new CompositeDisposable();
        CacheKeyBuilder builder = new CacheKeyBuilder();
        builder.add("warehouse_obj");
        builder.add("storage_area_obj");
        includes = builder.build();
    }

    /**
     * limit is the page size and offset the number of items to skip; on error the view shows the
     * message and reload is triggered.
     */
    public void fetchReceipts(int limit, int offset) {
        dataService
                .listWarehouseEntryByCreator(
                        limit,
                        offset,
                        includes,
                        keyword
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseReceiptBean.Result>() {
                    @Override
                    public void onNext(WarehouseReceiptBean.Result result) {
                        // the first page replaces the list, later pages are appended
                        if (offset == 0) {
                            view.showRefreshedList(result.results);
                        } else {
                            view.showMoreList(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError e) {
                        view.showToast(e.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void loadPage(int page) {
        // Pages are 1-based with 20 items each: page 1 gives offset 0 and so replaces the list,
        // while page 3 gives offset 40 and is appended.
        int offset = (page - 1) * 20;
        fetchReceipts(20, offset);
    }

    public void refresh() {
        fetchReceipts(20, 0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void release() {
        disposables.clear();
    }
}
