/*
 * Writes the view and receipt service into the presenter's package-private fields. The presenter's
 * load and delete methods dereference both.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

import com.zenmerel.zf.network.ReceiptService;

public final class DisposalListPresenterInjector {
  public static void setRepository(DisposalListPresenter instance, ReceiptService repository) {
    instance.repository = repository;
  }

  public static void setView(DisposalListPresenter instance, DisposalListView view) {
    instance.view = view;
  }
}
