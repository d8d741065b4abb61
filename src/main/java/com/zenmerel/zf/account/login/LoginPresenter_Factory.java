/*
 * Creates an empty LoginPresenter whose fields are filled afterwards by injection.
 */
package com.zenmerel.zf.account.login;

public final class LoginPresenter_Factory {
  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
