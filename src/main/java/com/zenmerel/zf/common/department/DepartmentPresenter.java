/*
 * Loads departments page by page from LoginService.listDepartments, filtered by the current
 * keyword. The request runs on the io scheduler and is delivered on the main thread. Offset 0
 * replaces the view's rows and any other offset appends to them. The view and services are set by
 * DepartmentPresenterInjector before the presenter is used. Each subscription is kept so release
 * can cancel them all.
 */
package com.zenmerel.zf.common.department;

import com.zenmerel.zf.data.DepartmentBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DepartmentPresenter {
    WarehouseService dataStore;
    LoginService repository;
    private String keyword;
    DepartmentListView view;
    /**
     * Holds every request's Disposable so release can cancel requests still in flight.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    DepartmentPresenter() {
    }


    /**
     * load department list
     *
     * @param limit  page size
     * @param offset offset
     */
    public void loadDepartments(int limit, int offset) {
        // keyword is read when the request is made, so setKeyword only affects requests started
        // after it.
        repository.listDepartments(limit, offset, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DepartmentBean.Result>() {
                    @Override
                    public void onNext(DepartmentBean.Result result) {
                        // Offset 0 comes from refresh or from page 1, and both replace the list.
                        if (offset == 0) {
                            view.showDepartments(result.results);

                        } else {
                            view.appendDepartments(result.results);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // On error a toast is shown and the loading ends; the rows stay as they were.
                        view.showToast(error.content);
                        view.reload();

                    }
                });
    }


    public void loadPage(int page) {
        // Page 1 gives offset 0 and page 2 gives offset 20, at 20 rows per page.
        loadDepartments(20, (page - 1) * 20);
    }

    public void refresh() {
        loadDepartments(20, 0);
    }

    public void setKeyword(String key) {
        this.keyword = key;
    }

    public void release() {
        // clear disposes the held requests but leaves the container usable, so later loads can
        // still be added.
        disposables.clear();
    }
}
