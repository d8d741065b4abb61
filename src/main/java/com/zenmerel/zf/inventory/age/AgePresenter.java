/*
 * Loads pages of inventory records for the age screen and delivers them to its view. Warehouse,
 * material and keyword are set first and kept as filters for every later request. The network call
 * runs on the io scheduler, and results are handled on the main thread. Each subscription is added
 * to one CompositeDisposable, so release can cancel every request still running.
 */
package com.zenmerel.zf.inventory.age;

import com.telladex.xm.net.HttpError;
import com.zenmerel.zf.data.InventoryBean;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.data.WarehouseBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.InventoryApi;

import io.reactivex.disposables.Disposable;

public class AgePresenter {

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private WarehouseBean warehouse;
    private MaterialBean material;
    /**
     * Null until setKeyword is called, and passed to the API as is.
     */
    private String keyword;
    InventoryApi inventoryApi;

    AgeView view;

    AgePresenter() {
    }

    /**
     * Null warehouse or material becomes a null id, which leaves that filter out of the request.
     */
    public void loadInventory(int count, int offset) {
        inventoryApi.listInventories(count, offset, "~all",
                material == null ? null : material.getId(),
                warehouse == null ? null : warehouse.getId(),
                null, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<InventoryBean.Result>() {
                    @Override
                    public void onNext(InventoryBean.Result result_) {
                        // the first page replaces the list, later pages are appended
                        if (offset == 0) {
                            view.showItems(result_.results);
                        } else {
                            view.appendItems(result_.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription before any result arrives lets release
                        // cancel it mid-flight.
                        disposables.add(d);
                    }
                });
    }

    /**
     * Pages start at 1 with 20 items each. Page 1 gives offset 0, which replaces the list; page 3
     * gives offset 40, which appends.
     */
    public void loadPage(int page) {
        loadInventory(20, (page -1) * 20);
    }

    public void refresh() {
        loadInventory(20, 0);
    }

    public void setMaterial(MaterialBean material) {
        this.material = material;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setWarehouse(WarehouseBean warehouse) {
        this.warehouse = warehouse;
    }

    public void release() {
        // clear disposes every pending request but leaves the container usable for later loads.
        disposables.clear();
    }
}
