/*
 * Writes the fragment's injected fields directly, one static setter per field and with no null
 * check; the component calls them during inject.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class LqUniCodeFragmentInjector {
  public static void setSearchBar(LqUniCodeFragment instance, SearchBarHelper searchBar) {
    instance.searchBar = searchBar;
  }

  public static void setConstantDataManager(LqUniCodeFragment instance,
                                            ConstantDataManager constantDataManager) {
    instance.constantDataManager = constantDataManager;
  }

  public static void setListPresenter(LqUniCodeFragment instance, LqUniCodePresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
