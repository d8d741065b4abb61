/*
 * Callbacks the presenter uses to update the SMS login screen: countdown button state, login
 * progress, errors and success.
 */
package com.zenmerel.zf.account.login.sms;

import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LoadableView;

public interface SmsLoginView extends LoadableView<Object> {
    void resetCountdownButton();

    void showCountdown(long second);

    void onLoginSuccess(LoginUser user);

    void showLoginProgress();

    void hideLoading();
}
