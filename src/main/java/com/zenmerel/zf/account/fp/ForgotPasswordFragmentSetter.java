/*
 * Static setters that assign the presenter and Gson to the fragment's package-private fields for
 * the component in this package.
 */
package com.zenmerel.zf.account.fp;

import com.google.gson.Gson;

public final class ForgotPasswordFragmentSetter {
    public static void injectPresenter(ForgotPasswordFragment instance,
            ForgotPasswordPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectGson(ForgotPasswordFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
