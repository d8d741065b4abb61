/*
 * Static setters that write injected values straight into the fragment's package-private fields.
 * The component calls them during inject, and the fragment dereferences searchBar, presenter and
 * constantDataManager assuming that has already run.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class DisposalListFragmentInjector {
  public static void setSearchBar(MyCreatedDisposalReceiptFragment instance,
      SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }

  public static void setConstantDataManager(MyCreatedDisposalReceiptFragment instance,
      ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void setPresenter(MyCreatedDisposalReceiptFragment instance,
      DisposalListPresenter presenter) {
    instance.presenter = presenter;
  }
}
