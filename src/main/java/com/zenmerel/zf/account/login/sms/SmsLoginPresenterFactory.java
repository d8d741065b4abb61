package com.zenmerel.zf.account.login.sms;

import c.a.a_2;

/**
 * Produces a bare presenter; the component fills its fields afterwards.
 */
@SuppressWarnings("ALL")
public final class SmsLoginPresenterFactory implements a_2 {
    public static SmsLoginPresenter create() {
        return new SmsLoginPresenter();
    }
}
