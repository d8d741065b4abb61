/*
 * Static setters for the about presenter's package-private fields; SettingAboutComponent calls
 * initPresenter last so initialize sees them all set.
 */
package com.zenmerel.zf.me.setting.about;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;

public final class SettingAboutPresenterInjector {
    public static void setGson(SettingAboutPresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setLoginUser(SettingAboutPresenter instance, LoginUser loginUser) {
        instance.loginUser = loginUser;
    }

    /**
     * The login service is stored in the field named dataStore.
     */
    public static void setDataStore(SettingAboutPresenter instance, LoginService dataStore) {
        instance.dataStore = dataStore;
    }

    public static void setView(SettingAboutPresenter instance, SettingAboutView view) {
        instance.view = view;
    }

    public static void initPresenter(SettingAboutPresenter instance) {
        instance.initialize();
    }
}
