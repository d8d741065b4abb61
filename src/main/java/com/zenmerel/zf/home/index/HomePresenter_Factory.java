/*
 * Creates a bare HomePresenter with no fields set; the component fills them afterwards.
 */
package com.zenmerel.zf.home.index;

import javax.inject.Provider;

public final class HomePresenter_Factory {
  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
