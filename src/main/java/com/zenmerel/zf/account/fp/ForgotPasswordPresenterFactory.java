/*
 * Creates a bare presenter. The component fills its fields and then calls initPresenter.
 */
package com.zenmerel.zf.account.fp;

public final class ForgotPasswordPresenterFactory {
    public static ForgotPasswordPresenter create() {
        return new ForgotPasswordPresenter();
    }
}
