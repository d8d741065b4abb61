package com.zenmerel.zf.account.fp;

public final class ForgotPasswordPresenterFactory implements javax.inject.Provider {
    /**
     * Each call returns a new presenter with no fields set.
     */
    public static ForgotPasswordPresenter create() {
        return new ForgotPasswordPresenter();
    }
}
