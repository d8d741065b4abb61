/*
 * Creates a new HomePresenter with no arguments on each call; the members injector fills its
 * fields afterwards.
 */
package com.zenmerel.zf.home;

import javax.inject.Provider;

public final class HomePresenter_Factory {
  public static HomePresenter create() {
    return new HomePresenter();
  }
}
