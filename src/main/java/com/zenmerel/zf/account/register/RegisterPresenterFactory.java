/*
 * Creates a bare RegisterPresenter; the component fills its fields afterwards.
 */
package com.zenmerel.zf.account.register;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterPresenterFactory {

  public static RegisterPresenter providePresenter() {
    return new RegisterPresenter();
  }
}
