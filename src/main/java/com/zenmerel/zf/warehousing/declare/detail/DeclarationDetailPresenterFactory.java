package com.zenmerel.zf.warehousing.declare.detail;

import javax.inject.Provider;

public final class DeclarationDetailPresenterFactory implements Provider {
  /**
   * Each call returns a new presenter whose view, services and user stay null until the injector
   * sets them.
   */
  public static DeclarationDetailPresenter provideInstance() {
    return new DeclarationDetailPresenter();
  }
}
