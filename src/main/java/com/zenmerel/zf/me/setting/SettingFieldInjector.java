/*
 * Static setters that write the fragment's package-private presenter and Gson fields, used by
 * SettingComponent during injection.
 */
package com.zenmerel.zf.me.setting;

import com.google.gson.Gson;

public final class SettingFieldInjector {
    public static void injectGson(SettingFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectPresenter(SettingFragment instance, SettingPresenter presenter) {
        instance.presenter = presenter;
    }
}
