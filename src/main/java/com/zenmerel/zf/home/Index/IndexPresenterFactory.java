/*
 * Creates a bare IndexPresenter, whose fields DaggerIndexComponent fills afterwards.
 */
package com.zenmerel.zf.home.Index;

import javax.inject.Provider;

public final class IndexPresenterFactory {
  public static IndexPresenter newPresenter() {
    return new IndexPresenter();
  }
}
