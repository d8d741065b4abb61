/*
 * Setters the component uses to put the presenter and search bar helper into the fragment's
 * package-private fields.
 */
package com.zenmerel.zf.warehousing.alarm.environment;

import com.zenmerel.zf.common.action.SearchBarHelper;

public final class EnvironmentFragmentInjector {
  public static void setSearchBar(EnvironmentFragment instance,
      SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }

  public static void setPresenter(EnvironmentFragment instance, EnvironmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
