/*
 * Static setters that write the search bar, the constant data manager and the presenter into the
 * fragment's package-private fields, with no checks.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class DeclareListFragmentInjector {
  public static void injectSearchBar(MyCreatedDeclareListFragment instance,
      SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }

  /**
   * The adapter's status text comes from this manager via getConstantBean, so it must be set
   * before any row is bound.
   */
  public static void injectConstantDataManager(MyCreatedDeclareListFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void injectPresenter(MyCreatedDeclareListFragment instance,
      DeclareListPresenter presenter) {
    instance.presenter = presenter;
  }
}
