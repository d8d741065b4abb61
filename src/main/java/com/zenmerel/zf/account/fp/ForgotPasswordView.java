/*
 * Callbacks the presenter uses to drive the reset screen: the loading tip, the code-button
 * countdown and the success step.
 */
package com.zenmerel.zf.account.fp;

import com.telladex.xm.qmui.LoadableView;

public interface ForgotPasswordView extends LoadableView<Object> {
    void hideLoading();

    void resetCodeButton();

    void showCountdown(long second);

    void onResetSuccess();

    void showLoading();
}
