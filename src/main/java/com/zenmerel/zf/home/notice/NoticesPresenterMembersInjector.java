/*
 * Assigns a NoticesPresenter's package-private repository and view fields directly; both stay null
 * until these run.
 */
package com.zenmerel.zf.home.notice;

import com.zenmerel.zf.network.NoticeApi;

public final class NoticesPresenterMembersInjector {
  public static void injectRepository(NoticesPresenter instance, NoticeApi repository) {
    instance.repository = repository;
  }

  public static void injectView(NoticesPresenter instance, NoticeView view) {
    instance.view = view;
  }
}
