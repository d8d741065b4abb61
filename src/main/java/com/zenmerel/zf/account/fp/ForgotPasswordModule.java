/*
 * Carries the forgot-password view into the component. The fragment supplies itself when building
 * it.
 */
package com.zenmerel.zf.account.fp;

import androidx.annotation.NonNull;

public class ForgotPasswordModule {

    private ForgotPasswordView view;

    ForgotPasswordModule(@NonNull ForgotPasswordView view) {
        this.view = view;
    }

    @NonNull
    ForgotPasswordView getView(){
        return view;
    }
}
