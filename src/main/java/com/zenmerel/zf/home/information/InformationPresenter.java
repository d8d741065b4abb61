/*
 * Loads notices in pages of 20 from the notice API off the main thread and delivers them to the
 * view on the main thread. The first page replaces the shown list and later pages are appended. On
 * failure, the view shows the error and is told to reload. Every subscription is collected so that
 * release can cancel them together.
 */
package com.zenmerel.zf.home.information;

import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.NoticeApi;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InformationPresenter {

    /**
     * view and repository are set by the members injector after construction, so any load before
     * injection hits null fields.
     */
    InformationView view;

    NoticeApi repository;

    private CompositeDisposable disposables;

    InformationPresenter(){
        disposables = new CompositeDisposable();
    }


    public void loadNotices(final int limit, final int offset) {
        repository.listNoticesExpanded(
                "consulting", limit, offset, "3", "cover_image_obj")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Notice.Result>() {
                    @Override
                    public void onNext(Notice.Result result) {
                        // An offset of 0 means a fresh list, so any request starting at 0 replaces
                        // the list instead of appending.
                        if (offset == 0) {
                            view.showNotices(result.results);
                        } else {
                            view.appendNotices(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscriptions are collected here; release() disposes them.
                        disposables.add(d);
                    }
                });
    }

    public void loadPage(int currentPage) {
        // Pages start at 1: page 1 gives offset 0, and page 3 gives (3 - 1) * 20 = 40.
        int offset = (currentPage - 1) * 20;
        loadNotices(20, offset);
    }

    public void refreshNotices() {
        loadNotices(20, 0);
    }

    public void release() {
        // clear disposes the current requests but, unlike dispose, leaves the container usable for
        // later loads.
        disposables.clear();
    }
}
