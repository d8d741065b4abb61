/*
 * Sets the presenter's view and service fields; both must be set before loadData runs, because it
 * uses them directly.
 */
package com.zenmerel.zf.transportation.means;

import com.zenmerel.zf.network.TransportService;

public final class TransportMeansPresenterInjector {
  public static void injectApi(TransportMeansPresenter instance, TransportService api) {
    instance.api = api;
  }

  public static void injectView(TransportMeansPresenter instance, TransportMeansView view) {
    instance.view = view;
  }
}
