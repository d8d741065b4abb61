/*
 * Writes the Gson, login user and presenter into the fragment's package-visible fields; the
 * settings component calls setPresenter first, then setGson and setLoginUser.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

import com.zenmerel.zf.data.LoginUser;

public final class WarehouseAlarmSettingsFragmentInjector {
    public static void setGson(WarehouseAlarmSettingsFragment instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void setLoginUser(WarehouseAlarmSettingsFragment instance, LoginUser u) {
        instance.loginUser = u;
    }

    public static void setPresenter(WarehouseAlarmSettingsFragment instance,
            AlarmSettingsPresenter p) {
        instance.presenter = p;
    }
}
