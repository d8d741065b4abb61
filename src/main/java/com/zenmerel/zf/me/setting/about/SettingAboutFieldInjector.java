/*
 * Static setters that write the about fragment's package-private presenter and Gson fields during
 * injection by SettingAboutComponent.
 */
package com.zenmerel.zf.me.setting.about;

import com.google.gson.Gson;

public final class SettingAboutFieldInjector {
    public static void injectGson(SettingAboutFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectPresenter(SettingAboutFragment instance, SettingAboutPresenter presenter) {
        instance.presenter = presenter;
    }
}
