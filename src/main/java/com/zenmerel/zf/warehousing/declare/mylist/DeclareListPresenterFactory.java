package com.zenmerel.zf.warehousing.declare.mylist;

import c.a.a_2;

public final class DeclareListPresenterFactory implements a_2 {
  /**
   * Returns a new presenter whose view and repository are null until the injector sets them.
   */
  public static DeclareListPresenter create() {
    return new DeclareListPresenter();
  }
}
