/*
 * Reads the view from a LoginModule. A null view throws NullPointerException here instead of
 * reaching the presenter.
 */
package com.zenmerel.zf.account.login;

import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory {
  public static LoginView provideView(LoginModule instance) {
    LoginView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
