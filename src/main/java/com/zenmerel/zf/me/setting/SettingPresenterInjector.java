/*
 * Static setters writing each of SettingPresenter's package-private or protected fields, plus
 * initPresenter. SettingComponent calls initPresenter after all the setters, so initialize sees a
 * fully populated presenter.
 */
package com.zenmerel.zf.me.setting;

import com.google.gson.Gson;
import com.telladex.xm.util.TokenInterceptor;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.LoginService;

public final class SettingPresenterInjector {
    public static void setAccountApi(SettingPresenter instance, AccountApi accountApi) {
        instance.accountApi = accountApi;
    }

    public static void setDatabase(SettingPresenter instance, DaoSession daoSession) {
        instance.database = daoSession;
    }

    public static void setGson(SettingPresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setLoginUser(SettingPresenter instance, LoginUser loginUser) {
        instance.loginUser = loginUser;
    }

    public static void setTokenInterceptor(SettingPresenter instance,
            TokenInterceptor tokenInterceptor) {
        instance.tokenInterceptor = tokenInterceptor;
    }

    /**
     * The login service is stored in the field named dataStore.
     */
    public static void setDataStore(SettingPresenter instance, LoginService dataStore) {
        instance.dataStore = dataStore;
    }

    public static void setView(SettingPresenter instance, SettingView view) {
        instance.view = view;
    }

    /**
     * Calling this before the setters would run initialize while the fields are still null.
     */
    public static void initPresenter(SettingPresenter instance) {
        instance.initialize();
    }
}
