/*
 * Sets the presenter's view and repository fields directly, which is how the component completes a
 * presenter after creating it.
 */
package com.zenmerel.zf.home.information;

import com.zenmerel.zf.network.NoticeApi;

public final class InformationPresenter_MembersInjector {
  public static void setRepository(InformationPresenter instance, NoticeApi repository) {
    instance.repository = repository;
  }

  public static void setView(InformationPresenter instance, InformationView view) {
    instance.view = view;
  }
}
