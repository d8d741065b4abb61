/*
 * Handles alarm threshold settings: it fetches a warehouse's monitoring parameters and sends back
 * new temperature, humidity, CO2 and HCHO limits through WarehouseService. Each request runs on
 * the IO scheduler and delivers its result on the Android main thread to the AlarmSettingsView.
 * Both requests register their Disposable in one shared CompositeDisposable, which onDestroy
 * clears. The api field must be set before either request starts, and view must be set before any
 * result arrives, or the call throws a NullPointerException.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AlarmSettingsPresenter {

    /**
     * Holds every in-flight request so that clearing it cancels them all. It is final and reused,
     * because clear() disposes the members but leaves the container open for new additions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    AlarmSettingsView view;
    LoginUser loginUser;
    WarehouseService api;
    Gson gson;
    DaoSession daoSession;

    AlarmSettingsPresenter() {
    }

    public void loadMonitorParam(String id) {

        // The second argument is passed to the service as given. On failure only a toast is shown,
        // and no dialog is closed.
        api.getMonitoringParam(id, "warehouse_obj").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<WarehouseMonitoringParam>() {
                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                    }

                    @Override
                    public void onNext(WarehouseMonitoringParam value) {
                        view.showMonitoringParam(value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * All six limits go to the service as strings exactly as given; nothing here checks that they
     * are numbers or that a minimum stays below its maximum.
     */
    public void submitAlarmSettings(String monitoringParamsId, String mintemp, String maxtemp, String minhum, String maxhum, String maxCO2, String maxHCHO) {
        api.updateMonitoringParam(monitoringParamsId, mintemp, maxtemp, minhum, maxhum, maxCO2, maxHCHO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<JsonObject>() {
                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        // Unlike the load path, a failed submit also closes the view's tip dialog.
                        // On success that is left to onSubmitSuccess.
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onNext(JsonObject s) {
                        view.showToast("提交成功");
                        view.onSubmitSuccess();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    /**
     * Disposes and clears the subscriptions in disposables so no callback reaches the view.
     */
    public void onDestroy() {
        disposables.clear();
    }
}
