/*
 * Contract for injecting a LoginFragment's dependencies; DaggerLoginComponent implements it.
 */
package com.zenmerel.zf.account.login;

public interface LoginComponent {
  void inject(LoginFragment loginFragment);
}
