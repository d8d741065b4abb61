/*
 * Setters the component uses to place the view and warehouse service into the presenter's
 * package-private fields before use.
 */
package com.zenmerel.zf.warehousing.alarm.environment;

import com.zenmerel.zf.network.WarehouseService;

public final class EnvironmentPresenterInjector {
  public static void injectView(EnvironmentPresenter instance, EnvironmentView view) {
    instance.view = view;
  }

  public static void injectService(EnvironmentPresenter instance, WarehouseService service) {
    instance.service = service;
  }
}
