package com.zenmerel.zf.trader.detail;

/**
 * Creates an unwired presenter; the component fills its fields afterwards.
 */
public final class InfoDetailPresenterFactory implements c.a.a_2 {
  public static InfoDetailPresenter createPresenter() {
    return new InfoDetailPresenter();
  }
}
