/*
 * Reads the view out of a RegisterModule for the presenter, and throws NullPointerException if the
 * module holds null.
 */
package com.zenmerel.zf.account.register;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvideViewFactory {

  public static RegisterView provideView(RegisterModule instance) {
    RegisterView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
