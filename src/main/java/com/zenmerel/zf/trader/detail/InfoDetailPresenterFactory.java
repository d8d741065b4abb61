/*
 * Creates a bare presenter whose fields InfoDetailComponent.injectPresenter fills afterwards.
 */
package com.zenmerel.zf.trader.detail;

public final class InfoDetailPresenterFactory {
  public static InfoDetailPresenter createPresenter() {
    return new InfoDetailPresenter();
  }
}
