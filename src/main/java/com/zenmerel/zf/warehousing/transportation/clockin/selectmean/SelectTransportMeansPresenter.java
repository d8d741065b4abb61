/*
 * Loads transport means page by page from the transport service and pushes them to the view. Each
 * request runs on the IO scheduler, reports on the main thread and joins a CompositeDisposable
 * that release() clears. The request offset decides whether the results replace or extend the
 * list.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import com.zenmerel.zf.data.TransportMeansBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.TransportService;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SelectTransportMeansPresenter {
    TransportService transportMeansService;
    SelectTransportMeansView view;
    private CompositeDisposable disposables;

    SelectTransportMeansPresenter() {
        disposables = new CompositeDisposable();
    }

    /**
     * offset is final because the observer reads it only when the response arrives.
     */
    public void loadTransportMeans(int limit, final int offset) {
        transportMeansService.listTransportMeansBrief(limit, offset, "~all")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TransportMeansBean.Result>() {
                    @Override
                    protected void onError(HttpError error) {
                        // Errors show a toast and end the loading; the list stays as it was.
                        view.showToast(error.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(TransportMeansBean.Result result) {
                        // The first page replaces the list, later pages are appended.
                        if (offset == 0) {
                            view.refreshList(result.results);
                        } else {
                            view.appendList(result.results);
                        }
                    }
                });
    }

    // Pages are 1-based.
    public void loadPage(int page) {
        // Page 1 gives offset 0, which replaces the list; page 3 gives offset 40 and appends items
        // 41 to 60.
        int limit = 20;
        loadTransportMeans(limit, (page - 1) * limit);
    }

    public void refresh() {
        // Sends the same request as loadPage(1).
        loadTransportMeans(20, 0);
    }

    public void search(String key) {

    }

    public void release() {
        // clear() keeps the container usable, so later loads still register their subscriptions.
        disposables.clear();
    }
}
