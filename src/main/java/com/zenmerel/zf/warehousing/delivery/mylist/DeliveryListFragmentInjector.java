/*
 * Puts the three collaborators into the fragment's package-private fields.
 * DaggerDeliveryListComponent calls these from injectFragment, and nothing here checks them for
 * null.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class DeliveryListFragmentInjector {
  public static void setSearchBar(DeliveryListFragment instance, SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }

  public static void setConstantDataManager(DeliveryListFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void setPresenter(DeliveryListFragment instance, DeliveryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
