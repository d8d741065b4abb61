/*
 * Fetches one warehouse receipt for the detail screen and pushes it to the view. Both loaders
 * request the receipt with the same includes string, built once in the constructor, run the
 * network call on the io scheduler and deliver results on the Android main thread. Each
 * subscription joins a shared CompositeDisposable, and release() clears it, cancelling any request
 * still running. The injected fields view and dataService must be set before either loader is
 * called.
 */
package com.zenmerel.zf.warehousing.grn.detail;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class GRNDetailPresenter {
    GRNDetailView view;
    com.zenmerel.zf.network.ReceiptService dataService;
    LoginUser loginUser;
    DaoSession greenSession;
    com.google.gson.Gson gson;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Names the related objects the server is asked to embed (warehouse, storage area and entry
     * detail set), joined by CacheKeyBuilder.
     */
    private String includes;

    GRNDetailPresenter() {
        CacheKeyBuilder keyBuilder = new CacheKeyBuilder();
        keyBuilder.add("warehouse_obj");
        keyBuilder.add("storage_area_obj");
        keyBuilder.add("warehouseentry_detail_set");
        includes = keyBuilder.build();
    }

    public void release() {
        // clear() disposes the current requests but leaves the container usable, so loading can
        // continue after release.
        disposables.clear();
    }

    /**
     * flatMap starts the fetch only after the cancel call emits, so the screen receives the
     * receipt as it stands after cancelling; if the cancel call fails, the fetch never runs and
     * that error reaches onError.
     */
    public void loadReceipt(String uuid) {
        // the first request's result is discarded; the receipt is fetched again afterwards
        dataService
                .cancelWarehouseEntryReceipt(
                        uuid
                )
                .flatMap(result -> dataService
                        .getWarehouseEntryReceipt(
                                uuid,
                                includes
                        ))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseReceiptBean>() {
                    // Hides the loading state after showing the receipt; the error path below
                    // shows only a toast.
                    @Override
                    public void onNext(WarehouseReceiptBean receiptBean) {
                        view.showReceipt(receiptBean);
                        view.hideLoading();
                    }

                    @Override
                    protected void onError(HttpError e) {
                        view.showToast(e.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void refreshReceipt(String uuid) {
        new CacheKeyBuilder()
                .add("")
                ;
        // Reloads the receipt without the cancel step; on success it leaves the loading state
        // alone, and on error it also closes the tip dialog.
        dataService
                .getWarehouseEntryReceipt(
                        uuid,
                        includes
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseReceiptBean>() {
                    @Override
                    public void onNext(WarehouseReceiptBean receiptBean) {
                        view.showReceipt(receiptBean);
                    }

                    @Override
                    protected void onError(HttpError e) {
                        view.showToast(e.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
