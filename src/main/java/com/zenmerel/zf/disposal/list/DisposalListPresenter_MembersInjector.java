/*
 * Static setters that assign the presenter's package-private view and api fields; the component
 * calls both right after the presenter is constructed.
 */
package com.zenmerel.zf.disposal.list;

import com.zenmerel.zf.network.DisposalApi;

public final class DisposalListPresenter_MembersInjector {
  public static void setView(DisposalListPresenter instance, DisposalListView view) {
    instance.view = view;
  }

  public static void setApi(DisposalListPresenter instance, DisposalApi api) {
    instance.api = api;
  }
}
