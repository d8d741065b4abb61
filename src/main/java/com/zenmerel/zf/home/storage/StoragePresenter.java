/*
 * Fetches banner notices through the injected api on an IO thread and passes the results, or the
 * error text, to the view on the Android main thread. start() sends the single request, and stop()
 * clears every subscription collected so far so that callbacks no longer reach the view. Both api
 * and view must be set before start().
 */
package com.zenmerel.zf.home.storage;

import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.NoticeApi;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class StoragePresenter {
    StorageHomeView view;
    NoticeApi api;

    private CompositeDisposable disposables = new CompositeDisposable();

    StoragePresenter() {
    }

    private void loadBanners() {
        api.listNoticesExpanded("banners", 5, 0, "1", "cover_image_obj")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Notice.Result>() {
                    @Override
                    public void onNext(Notice.Result result) {
                        view.showBanners(result.results);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Collecting the subscription here is what lets stop() cancel a request
                        // that is still in flight.
                        disposables.add(disposable);
                    }
                });
    }

    public void start() {
        loadBanners();
    }

    public void stop() {
        disposables.clear();

    }

    public void select(int currentItem) {

    }
}
