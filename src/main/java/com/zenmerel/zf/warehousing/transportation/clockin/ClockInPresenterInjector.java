/*
 * Assigns each presenter dependency directly to its package-visible field, with one static setter
 * per field. The setters do no checks and work in any order. The component null-checks every value
 * and calls setView first.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;

public final class ClockInPresenterInjector {
    public static void setDaoSession(ClockInPresenter instance, DaoSession daoSession) {
        instance.daoSession = daoSession;
    }

    public static void setGson(ClockInPresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setLoginUser(ClockInPresenter instance, LoginUser loginUser) {
        instance.loginUser = loginUser;
    }

    public static void setApi(ClockInPresenter instance, ReceiptService api) {
        instance.api = api;
    }

    public static void setImageUploader(ClockInPresenter instance,
            ImageUploader imageUploader) {
        instance.imageUploader = imageUploader;
    }

    public static void setDataService(ClockInPresenter instance, UniqueCodeService dataService) {
        instance.dataService = dataService;
    }

    /**
     * The presenter keeps a strong reference to the view, and pending request observers keep the
     * presenter reachable.
     */
    public static void setView(ClockInPresenter instance, ClockInView view) {
        instance.view = view;
    }
}
