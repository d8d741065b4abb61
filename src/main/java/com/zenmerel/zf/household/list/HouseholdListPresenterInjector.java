/*
 * Assigns the presenter's package-private view, TransportService and EmptyApi fields one at a
 * time. DaggerHouseholdListComponent sets all three before passing the presenter to the fragment.
 */
package com.zenmerel.zf.household.list;

import com.zenmerel.zf.network.EmptyApi;
import com.zenmerel.zf.network.TransportService;

public final class HouseholdListPresenterInjector {
  public static void injectRepository(HouseholdListPresenter obj, EmptyApi repository) {
    obj.repository = repository;
  }

  public static void injectDataSource(HouseholdListPresenter obj, TransportService dataSource) {
    obj.dataSource = dataSource;
  }

  public static void injectView(HouseholdListPresenter obj, HouseholdListView view) {
    obj.view = view;
  }
}
