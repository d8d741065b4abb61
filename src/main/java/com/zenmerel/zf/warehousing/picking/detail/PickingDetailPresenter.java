/*
 * Loads one picking receipt by uuid from ReceiptService and passes it to PickingDetailView. The
 * request runs on the io scheduler and calls back on the main thread. Each subscription is added
 * to a CompositeDisposable that release() clears. The fields string asks for the warehouse,
 * department and detail entries along with the receipt. api and view are set from outside after
 * construction and must be present before loadReceipt.
 */
package com.zenmerel.zf.warehousing.picking.detail;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.PickingReceiptBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PickingDetailPresenter {

    PickingDetailView view;

    ReceiptService api;
    com.google.gson.Gson gson;
    DaoSession daoSession;
    LoginUser user;

    private String fields;
    /**
     * Collects subscriptions from onSubscribe; release() disposes them.
     */
    private final CompositeDisposable disposables;

    PickingDetailPresenter() {
        // related objects requested together with the receipt
        CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder();
        cacheKeyBuilder.add("warehouse_obj");
        cacheKeyBuilder.add("department_obj");
        cacheKeyBuilder.add("picking_detail_set");
        fields = cacheKeyBuilder.build();
        disposables = new CompositeDisposable();
    }

    public void onStart() {

    }

    public void loadReceipt(String uuid) {
        api.getPickingReceipt(uuid, fields)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<PickingReceiptBean>() {
                    @Override
                    public void onNext(PickingReceiptBean bean) {
                        // The view's showReceipt is the step that closes the tip dialog on
                        // success.
                        view.showReceipt(bean);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // The failure path closes the tip dialog itself, because showReceipt never
                        // runs in that case.
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void release() {
        // clear() cancels pending loads but leaves the container usable, so loadReceipt can still
        // be called after release().
        disposables.clear();
    }
}
