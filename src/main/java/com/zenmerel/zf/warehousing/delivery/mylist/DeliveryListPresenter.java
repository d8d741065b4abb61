/*
 * Fetches delivery receipts page by page, filtered by an optional keyword, and deletes single
 * receipts, reporting to DeliveryListView on the main thread. repository and view are set through
 * DeliveryListPresenterInjector after construction. keyword persists between calls, so refresh and
 * paging share it. Every request is tracked in one CompositeDisposable that release clears.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 主要注入两个相关项
 * UI回调接口
 * 网络请求的服务类
 */
public class DeliveryListPresenter {

    ReceiptService repository;
    // UI回调接口
    DeliveryListView view;

    private CompositeDisposable disposables;
    private String keyword;

    /**
     * Built once in the constructor and sent with each list request to ask for the storage area
     * and warehouse objects, which MyDeliveryListAdapter reads for each row.
     */
    private String expandFields;

    DeliveryListPresenter() {
        CacheKeyBuilder keyBuilder = new CacheKeyBuilder();
        keyBuilder.add("storage_area_obj");
        keyBuilder.add("warehouse_obj");
        expandFields = keyBuilder.build();


        disposables = new CompositeDisposable();
    }



    /**
     * index goes back untouched to view.removeItem, so it must be the row's position at the time
     * of the call.
     */
    public void deleteDelivery(String uuid,int index) {
        repository.deleteDeliveryListReceipt(uuid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Response<Void>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<Void> response) {
                        // Retrofit treats status codes 200 to 299 as successful; any other status
                        // goes to the observer's error handling as an HttpException, and the row
                        // stays in the list.
                        if (!response.isSuccessful()) {
                            onError(new HttpException(response));
                            return;
                        }
                        view.removeItem(index);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }
                });
    }

    /**
     * keyword is null until setKeyword is called and is passed to the service as is.
     */
    public void fetchList(int limit, final int offset) {

        repository.listDeliveryListReceiptByCreator(limit, offset, expandFields, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DeliveryReceiptBean.Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(DeliveryReceiptBean.Result result) {
                        // Offset 0 replaces the list and any other offset appends; for example
                        // page 3 gives offset 40 and appends.
                        if (offset == 0) {
                            view.showList(result.results);
                        } else
                        {
                            view.appendList(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // On failure the view shows the message and is asked to reload.
                        view.showToast(error.content);
                        view.reload();
                    }
                });

    }

    /**
     * Pages hold 20 rows: page 1 maps to offset 0, page 2 to 20, page 3 to 40.
     */
    public void loadPage(int page) {
        fetchList(20, (page - 1) * 20);
    }

    public void refresh() {
        fetchList(20, 0);
    }



    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void release() {
        disposables.clear();
    }



}
