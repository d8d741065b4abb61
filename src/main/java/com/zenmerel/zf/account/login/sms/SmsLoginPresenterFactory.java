package com.zenmerel.zf.account.login.sms;

import javax.inject.Provider;

/**
 * Produces a bare presenter; the component fills its fields afterwards.
 */
@SuppressWarnings("ALL")
public final class SmsLoginPresenterFactory implements Provider {
    public static SmsLoginPresenter create() {
        return new SmsLoginPresenter();
    }
}
