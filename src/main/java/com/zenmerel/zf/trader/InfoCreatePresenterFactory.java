/*
 * Creates a new InfoCreatePresenter with no dependencies set; callers must inject them afterwards.
 */
package com.zenmerel.zf.trader;

import dagger.internal.Factory;

public final class InfoCreatePresenterFactory implements Factory<InfoCreatePresenter> {
  @Override
  public InfoCreatePresenter get() {
    return create();
  }

  public static InfoCreatePresenter create() {
    return new InfoCreatePresenter();
  }
}
