/*
 * Sets the fragment's package-level presenter, search bar and constant data manager fields. The
 * component calls these during inject, the presenter first, then the search bar, then the constant
 * data manager.
 */
package com.zenmerel.zf.transportation.means;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class TransportMeansInjector {
  public static void injectSearchBar(TransportMeansFragment instance, SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }

  public static void injectConstantDataManager(TransportMeansFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void injectPresenter(TransportMeansFragment instance,
      TransportMeansPresenter presenter) {
    instance.presenter = presenter;
  }
}
