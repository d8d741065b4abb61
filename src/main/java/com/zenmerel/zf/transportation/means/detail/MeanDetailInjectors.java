/*
 * Assigns the fragment's package-private constantDataManager and presenter fields;
 * DaggerMeanDetailComponent calls both during inject.
 */
package com.zenmerel.zf.transportation.means.detail;

import com.zenmerel.zf.data.ConstantDataManager;

public final class MeanDetailInjectors {

  public static void setConstantDataManager(TransportMeansDetailFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void setPresenter(TransportMeansDetailFragment instance,
      MeanDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
