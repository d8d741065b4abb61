/*
 * Sets the presenter's view and service fields, which loadData needs before any request is made.
 */
package com.zenmerel.zf.trader.list;

import com.zenmerel.zf.network.TradingInfoService;

public final class TraderListPresenterInjector {
  public static void injectApi(TraderListPresenter instance, TradingInfoService api) {
    instance.api = api;
  }

  public static void injectView(TraderListPresenter instance, TraderListView view) {
    instance.view = view;
  }
}
