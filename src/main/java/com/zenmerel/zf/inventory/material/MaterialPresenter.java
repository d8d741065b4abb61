/*
 * Loads inventory pages for a warehouse and keyword through InventoryApi and hands them to the
 * view. loadPage and refresh both end in loadInventory, whose offset decides whether the view
 * replaces or extends its list. Keyword and warehouse are read when each request is made, so the
 * setters affect only later loads. Each subscription is tracked until release.
 */
package com.zenmerel.zf.inventory.material;

import com.telladex.xm.net.HttpError;
import com.zenmerel.zf.data.InventoryBean;
import com.zenmerel.zf.data.WarehouseBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.InventoryApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class MaterialPresenter {

    MaterialView view;
    InventoryApi api;
    private String keyword;
    private WarehouseBean warehouse;
    private CompositeDisposable disposables = new CompositeDisposable();

    MaterialPresenter() {
    }

    public void loadInventory(final int limit, final int offset) {
        // A null warehouse sends a null id; the request runs on the IO scheduler and its results
        // arrive on the main thread.
        api.listInventoryWarehouses(limit, offset, "~all", warehouse == null ? null : Long.valueOf(warehouse.getId()), keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<InventoryBean.Result>() {
                    @Override
                    public void onNext(InventoryBean.Result entity) {
                        // Offset zero means a fresh first page, so the list is replaced; any other
                        // offset appends.
                        if (offset == 0) {
                            view.showInventory(entity.results);
                        } else {
                            view.appendInventory(entity.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        // After an error, the view shows the message and is told to reload.
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    public void loadPage(int pageNo) {
        final int limit = 20;
        // Pages count from 1: page 1 gives offset 0 and page 3 gives offset 40, so page 1 replaces
        // the list just as refresh does.
        int offset = (pageNo - 1) * 20;
        loadInventory(limit, offset);
    }

    public void refresh() {
        loadInventory(20, 0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setWarehouse(WarehouseBean warehouse) {
        this.warehouse = warehouse;
    }

    public void release() {
        // clear disposes every tracked request, and the composite stays usable for later loads.
        disposables.clear();
    }
}
