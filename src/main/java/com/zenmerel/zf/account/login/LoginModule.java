/*
 * Holds the LoginView that is handed to LoginPresenter during injection.
 */
package com.zenmerel.zf.account.login;

import androidx.annotation.NonNull;

public class LoginModule {

  LoginModule(@NonNull LoginView view) {
    this.view = view;
  }

  private LoginView view;

  @NonNull
  LoginView getView() {
    return view;
  }
}
