package com.zenmerel.zf.account.register;

import c.a.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPresenterFactory implements a_2 {

  // This returns a new presenter with no fields set. RegisterPresenterInjector fills them.
  public static RegisterPresenter providePresenter() {
    return new RegisterPresenter();
  }
}
