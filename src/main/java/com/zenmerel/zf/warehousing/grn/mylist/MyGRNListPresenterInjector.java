/*
 * Static setters the component uses to fill the presenter's view and receipt service before
 * handing it over.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

import com.zenmerel.zf.network.ReceiptService;

public final class MyGRNListPresenterInjector {
  public static void setView(MyGRNListPresenter instance, MyGRNListView view) {
    instance.view = view;
  }

  public static void setDataService(MyGRNListPresenter instance,
      ReceiptService dataService) {
    instance.dataService = dataService;
  }
}
