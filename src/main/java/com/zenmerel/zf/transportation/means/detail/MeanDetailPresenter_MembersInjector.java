/*
 * Assigns the presenter's package-private view and service fields one at a time;
 * DaggerMeanDetailComponent calls each one right after creating the presenter. The ReceiptService
 * is stored under the name apiService.
 */
package com.zenmerel.zf.transportation.means.detail;

import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.TransportService;

public final class MeanDetailPresenter_MembersInjector {

  public static void injectView(MeanDetailPresenter instance, MeanDetailView view) {
    instance.view = view;
  }

  public static void injectApiService(MeanDetailPresenter instance, ReceiptService apiService) {
    instance.apiService = apiService;
  }

  /**
   * The TransportService is stored as transportService; all presenter requests use this field.
   */
  public static void injectTransportService(MeanDetailPresenter instance,
      TransportService transportService) {
    instance.transportService = transportService;
  }
}
