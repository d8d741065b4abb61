/*
 * Static setters for the presenter's view and repository fields; both must be set before any load.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

import com.zenmerel.zf.network.ReceiptService;

public final class DeclareListPresenterInjector {
  public static void injectRepository(DeclareListPresenter instance, ReceiptService repository) {
    instance.repository = repository;
  }

  public static void injectView(DeclareListPresenter instance, DeclareListView view) {
    instance.view = view;
  }
}
