package com.zenmerel.zf.account.register;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;

/**
 * This writes package-private fields of RegisterFragment directly, so it must stay in this
 * package.
 */
@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class RegisterFragmentInjector {

    public static void injectPresenter(RegisterFragment instance, RegisterPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGson(RegisterFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectDataManager(RegisterFragment instance, ConstantDataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
