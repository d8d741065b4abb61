package com.zenmerel.zf.trader.list;

import com.zenmerel.zf.common.action.SearchBarHelper;

/**
 * Assigns the fields that TraderListComponentImpl fills on a TraderListFragment.
 */
public final class TraderListInjector {
  public static void injectDataPresenter(TraderListFragment instance, SearchBarHelper dataPresenter) {
    instance.dataPresenter = dataPresenter;
  }

  public static void injectPresenter(TraderListFragment instance, TraderListPresenter presenter) {
    instance.presenter = presenter;
  }
}
