/*
 * Loads picking receipts in pages of 20 and deletes receipts through the receipt service,
 * reporting results to the view. The component sets the view and model fields after construction,
 * so no method works before injection. Each request's disposable goes into one shared container,
 * which release clears when the fragment is destroyed.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.data.PickingReceiptBean;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.HttpException;
import retrofit2.Response;

public class PickingListPresenter {
    PickingListView view;
    ReceiptService model;
    private String keyword;
    private CompositeDisposable disposables;
    private String fields;

    PickingListPresenter(){
        // The fields string built from these two names is sent with every list request.
        CacheKeyBuilder builder = new CacheKeyBuilder();
        builder.add("warehouse_obj");
        builder.add("department_obj");
        fields = builder.build();
        disposables = new CompositeDisposable();
    }

    public void deleteReceipt(String uuid, int position){
        // The request runs on a background scheduler, and its results are delivered on the
        // main-thread scheduler.
        model.deleteDeliveryListReceipt(uuid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Response<Void>>() {
                    @Override
                    public void onNext(Response<Void> response) {
                        // A non-success HTTP status goes to the observer's error path as an
                        // HttpException instead of removing the row.
                        if (!response.isSuccessful()) {
                            onError(new HttpException(response));
                            return;
                        }
                        // position is the adapter index that was found when the user confirmed the
                        // delete.
                        view.removeItem(position);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void fetchPage(int page_size, int offset_start) {
        model.listPickingReceiptByCreator(page_size, offset_start, fields, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PickingReceiptBean.Result>() {
                    @Override
                    public void onNext(PickingReceiptBean.Result result) {
                        // Offset 0 marks a first page, so it replaces the list. For example,
                        // loadPage(1) gives offset 0 and calls showList, while loadPage(2) gives
                        // offset 20 and calls appendList.
                        if (offset_start == 0) {
                            view.showList(result.results);
                        } else {
                            view.appendList(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // A failed page fetch shows a toast and ends the loading state.
                        view.showToast(error.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each subscription lets release cancel requests that are
                        // still running.
                        disposables.add(d);
                    }
                });
    }

    public void loadPage(int pageNum) {
        // pageNum is expected to start at 1, since page 1 must map to offset 0.
        fetchPage(20, (pageNum - 1) * 20);
    }

    public void refresh() {
        fetchPage(20, 0);
    }
    /**
     * The keyword is read at each fetch, so it applies from the next request onward.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void release() {
        // clear disposes every tracked request but leaves the container usable, so later requests
        // can still be added.
        disposables.clear();
    }
}
