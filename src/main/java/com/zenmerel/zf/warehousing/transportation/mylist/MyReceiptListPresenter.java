/*
 * Loads the user's transportation receipts page by page, with an optional keyword, and deletes
 * receipts, reporting results to the view. Each request runs on the io scheduler and delivers on
 * the main thread. Every subscription joins one CompositeDisposable that release() clears. The
 * view and repository must be assigned by the injector before any call.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import com.zenmerel.zf.data.TransportationReceipt;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class MyReceiptListPresenter {
    MyReceiptListView view;
    ReceiptService repository;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until setKeyword is called; passed unchanged to every list request.
     */
    private String keyword;

    MyReceiptListPresenter() {
    }

    /**
     * position is the row index at the time of the request and is handed back to removeReceipt on
     * success.
     */
    public void deleteReceipt(String uuid, final int position) {
        repository.deleteTransportReceipt(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Response<Void>>() {
                    @Override
                    public void onNext(Response<Void> response) {
                        // Retrofit counts only 2xx statuses as successful. Any other status is
                        // wrapped in HttpException and sent down the error path, so the row is
                        // kept.
                        if (!response.isSuccessful()) {
                            onError(new HttpException(response));
                            return;
                        }
                        view.removeReceipt(position);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // Shows the error text and closes the deleting tip.
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void loadReceipts(final int limit, final int offset) {
        // The four names are combined by CacheKeyBuilder into the include argument of the list
        // request.
        CacheKeyBuilder builder = new CacheKeyBuilder();
        builder.add("warehouse_obj");
        builder.add("storage_area_obj");
        builder.add("transport_detail_set");
        builder.add("transport_mean_obj");
        String include = builder.build();
        repository.listTransportReceiptByCreator(limit, offset, include, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TransportationReceipt.Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TransportationReceipt.Result result) {
                        // offset 0 replaces the list and any other offset appends; for example,
                        // loadPage(3) asks for offset 40 and appends.
                        if (offset == 0) {
                            view.showReceipts(result.results);
                        } else {
                            view.appendReceipts(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // Load errors show a toast and end the loading; the current list stays untouched.
                        view.showToast(error.content);
                        view.reload();
                    }
                });
    }

    /**
     * Pages are 1-based with 20 items each: page 1 gives offset 0, page 2 gives offset 20.
     */
    public void loadPage(int page) {
        loadReceipts(20, (page - 1) * 20);
    }

    public void refresh() {
        loadReceipts(20, 0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * clear() disposes every pending request but leaves the container usable, so later loads can
     * still subscribe.
     */
    public void release() {
        disposables.clear();
    }
}
