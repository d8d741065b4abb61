package com.zenmerel.zf.account.register;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPresenterFactory implements Provider {

  // This returns a new presenter with no fields set. RegisterPresenterInjector fills them.
  public static RegisterPresenter providePresenter() {
    return new RegisterPresenter();
  }
}
