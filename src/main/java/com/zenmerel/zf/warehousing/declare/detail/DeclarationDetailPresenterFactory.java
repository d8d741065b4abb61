package com.zenmerel.zf.warehousing.declare.detail;

import c.a.a_2;

public final class DeclarationDetailPresenterFactory implements a_2 {
  /**
   * Each call returns a new presenter whose view, services and user stay null until the injector
   * sets them.
   */
  public static DeclarationDetailPresenter provideInstance() {
    return new DeclarationDetailPresenter();
  }
}
