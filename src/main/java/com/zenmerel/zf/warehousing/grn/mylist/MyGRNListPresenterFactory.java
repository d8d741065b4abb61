package com.zenmerel.zf.warehousing.grn.mylist;

import javax.inject.Provider;

public final class MyGRNListPresenterFactory implements Provider {
  /**
   * This creates an uninjected presenter.
   */
  public static MyGRNListPresenter create() {
    return new MyGRNListPresenter();
  }
}
