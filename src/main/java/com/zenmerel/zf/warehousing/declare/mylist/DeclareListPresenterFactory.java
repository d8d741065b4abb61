package com.zenmerel.zf.warehousing.declare.mylist;

import javax.inject.Provider;

public final class DeclareListPresenterFactory implements Provider {
  /**
   * Returns a new presenter whose view and repository are null until the injector sets them.
   */
  public static DeclareListPresenter create() {
    return new DeclareListPresenter();
  }
}
