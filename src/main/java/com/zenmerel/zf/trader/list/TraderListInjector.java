/*
 * Sets the fragment's package-level presenter and search bar fields; the component calls these
 * during inject.
 */
package com.zenmerel.zf.trader.list;

import com.zenmerel.zf.common.action.SearchBarHelper;

public final class TraderListInjector {
  public static void injectSearchBar(TraderListFragment instance, SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }

  public static void injectPresenter(TraderListFragment instance, TraderListPresenter presenter) {
    instance.presenter = presenter;
  }
}
