/*
 * Creates a presenter whose fields stay unset until SmsLoginPresenterInjector fills them.
 */
package com.zenmerel.zf.account.login.sms;

@SuppressWarnings("ALL")
public final class SmsLoginPresenterFactory {
    public static SmsLoginPresenter create() {
        return new SmsLoginPresenter();
    }
}
