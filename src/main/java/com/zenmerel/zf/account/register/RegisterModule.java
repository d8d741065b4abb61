/*
 * Holds the RegisterView, the fragment itself, that DaggerRegisterComponent hands to the
 * presenter.
 */
package com.zenmerel.zf.account.register;

import androidx.annotation.NonNull;

/**
 * 注册模块
 */

public class RegisterModule {
    private RegisterView view;

    RegisterModule(@NonNull RegisterView view) {
        this.view = view;
    }

    @NonNull
    RegisterView getView() {
        return view;
    }
}
