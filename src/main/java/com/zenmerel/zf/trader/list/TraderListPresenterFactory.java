package com.zenmerel.zf.trader.list;

public final class TraderListPresenterFactory implements javax.inject.Provider {
  /**
   * Returns a presenter with neither view nor api. The injector must fill both before loadData.
   */
  public static TraderListPresenter create() {
    return new TraderListPresenter();
  }
}
