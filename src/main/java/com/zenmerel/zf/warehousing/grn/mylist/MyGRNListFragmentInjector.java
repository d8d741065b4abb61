/*
 * Static setters writing into MyGRNListFragment's package-visible fields; the component calls all
 * three during inject, and the fields stay null until then.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class MyGRNListFragmentInjector {
  public static void injectSearchBar(MyGRNListFragment instance,
      SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }

  public static void injectConstantDataManager(MyGRNListFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void injectPresenter(MyGRNListFragment instance, MyGRNListPresenter presenter) {
    instance.presenter = presenter;
  }
}
