/*
 * Callbacks LoginPresenter uses to report input errors, loading, captcha images and login success
 * to the screen.
 */
package com.zenmerel.zf.account.login;

import com.zenmerel.zf.data.ValidPassBean;
import com.telladex.xm.qmui.LoadableView;

public interface LoginView extends LoadableView<Object> {

  void showPhoneEmpty();

  void showPasswordEmpty();

  void onLoginSuccess();

  void showLoading();

  void showCaptcha(ValidPassBean captchaBean);
}
