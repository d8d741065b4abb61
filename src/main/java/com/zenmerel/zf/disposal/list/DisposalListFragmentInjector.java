/*
 * Setters that let DisposalListComponent fill a DisposalListFragment's package-private presenter
 * and searchBar fields; each one simply overwrites its field.
 */
package com.zenmerel.zf.disposal.list;

import com.zenmerel.zf.common.action.SearchBarHelper;

public final class DisposalListFragmentInjector {
  public static void setPresenter(DisposalListFragment instance, DisposalListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setSearchBar(DisposalListFragment instance,
      SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }
}
