/*
 * Loads pages of materials from the material API off the main thread and passes each result to the
 * view. The first page replaces the list and later pages are appended. The view and repository
 * fields are set from outside after construction and must be set before any load. The search key
 * goes with every later request until it is changed.
 */
package com.zenmerel.zf.warehousing.material;

import com.telladex.xm.net.HttpError;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.MaterialApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class MaterialSelectPresenter {
    MaterialSelectView view;
    MaterialApi repository;

    private String searchKey;

    /**
     * Holds every in-flight subscription so release can cancel them together; clear keeps the
     * container usable for later loads.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    MaterialSelectPresenter() {
    }

    public void loadMaterials(final int size, final int offset) {
        repository.listMaterials(size, offset,
                "material_unit_obj,material_type_obj", searchKey)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<MaterialBean.Result>() {
                    @Override
                    public void onNext(MaterialBean.Result result) {
                        // Offset 0 means the first page, from refresh or page 1, so the list is
                        // replaced rather than extended.
                        if (offset == 0) {
                            view.showMaterials(result.results);
                        } else {
                            view.appendMaterials(result.results);
                        }

                    }

                    @Override
                    protected void onError(HttpError error) {
                        // Failures show a toast and end the loading; the list keeps what it had.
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
        int size = 20;
        // Pages are 1-based: page 3 gives offset 20 × 2 = 40, and page 1 gives 0.
        int offset = size * (page - 1);
        loadMaterials(size, offset);

    }

    public void refresh() {
        loadMaterials(20, 0);
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void release() {
        disposables.clear();
    }
}
