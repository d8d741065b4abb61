/*
 * Stores injected values straight into the fragment's package-visible fields. Each setter is a
 * plain assignment with no null check, so the component must validate the values first.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

import com.google.gson.Gson;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.data.LoginUser;

public final class ClockInFragmentInjector {
    public static void setGson(TransportationClockInFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setLoginUser(TransportationClockInFragment instance, LoginUser loginUser) {
        instance.loginUser = loginUser;
    }

    public static void setPresenter(TransportationClockInFragment instance, ClockInPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The scan helper comes from the fragment module, not from the application component.
     */
    public static void setScanHelper(TransportationClockInFragment instance, UniqueCodeScanHelper scanHelper) {
        instance.scanHelper = scanHelper;
    }
}
