package com.zenmerel.zf.warehousing.warehouse;

import com.zenmerel.zf.common.action.SearchBarHelper;

/**
 * Setters the component uses to reach the fragment's package-private fields.
 */
public final class WarehouseSelectFieldInjector {
  public static void setPresenter(WarehouseSelectFragment instance,
      WarehouseSelectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setSearchBar(WarehouseSelectFragment instance, SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }
}
