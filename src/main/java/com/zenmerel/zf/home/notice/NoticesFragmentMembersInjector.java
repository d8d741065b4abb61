package com.zenmerel.zf.home.notice;

import com.zenmerel.zf.network.LoginService;

/**
 * Assigns package-private fields directly; presenter and helper stay null until these run.
 */
public final class NoticesFragmentMembersInjector {
  public static void injectPresenter(NoticesFragment2 instance, NoticesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(NoticesFragment2 instance, LoginService helper) {
    instance.helper = helper;
  }
}
