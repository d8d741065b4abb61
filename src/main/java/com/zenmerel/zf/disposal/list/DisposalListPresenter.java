/*
 * Loads disposal records for the list screen from DisposalApi, twenty per page, filtered by the
 * current keyword. Requests run on the IO scheduler and deliver their results on the main thread.
 * A response for offset 0 replaces the view's list, any other offset appends to it, and HTTP
 * errors become toasts. view and api are set by injection after construction and must be present
 * before any load.
 */
package com.zenmerel.zf.disposal.list;

import com.zenmerel.zf.data.DisposalBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.DisposalApi;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;

public class DisposalListPresenter {
    DisposalListView view;
    DisposalApi api;

    /**
     * Null until setKeyword is called; it is sent with every request as it stands.
     */
    private String keyword;
    /**
     * Every subscription is added here; release() disposes of them.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    DisposalListPresenter() {
    }

    public void loadData(int pageSize, int offset) {
        api.listDisposals(pageSize, offset, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DisposalBean.Result>() {
                    @Override
                    public void onNext(DisposalBean.Result result) {
                        // The offset alone separates refreshing from paging: refresh and
                        // loadPage(1) both send 0 and replace the list, while loadPage(2) sends 20
                        // and appends.
                        if (offset == 0) {
                            view.refreshData(result.results);
                        } else {
                            view.appendData(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError e) {
                        // An error only raises a toast; neither refreshData nor appendData is
                        // called.
                        view.showToast(e.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding each subscription as it starts lets release cancel requests that
                        // are still in flight.
                        disposables.add(d);
                    }
                });
    }

    // pages are numbered from 1, 20 items each
    public void loadPage(int pageNumber) {
        // For example, page 3 gives offset (3 - 1) * 20 = 40.
        loadData(20, (pageNumber - 1) * 20);
    }

    public void refresh() {
        loadData(20, 0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void release() {
        // clear disposes of the current subscriptions but keeps the container usable, so loads
        // started afterwards are still tracked.
        disposables.clear();
    }
}
