/*
 * Creates a presenter with no view or service; the component sets both afterwards.
 */
package com.zenmerel.zf.trader.list;

public final class TraderListPresenterFactory {
  public static TraderListPresenter create() {
    return new TraderListPresenter();
  }
}
