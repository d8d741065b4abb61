package com.zenmerel.zf.home.notice;

import com.zenmerel.zf.network.LoginService;

/**
 * Assigns package-private fields directly; presenter and loginService stay null until these run.
 */
public final class NoticesFragmentMembersInjector {
  public static void injectPresenter(NoticesFragment2 instance, NoticesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginService(NoticesFragment2 instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
