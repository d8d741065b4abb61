package com.zenmerel.zf.account.register;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvideViewFactory implements Provider {

  // This returns the view held by the module. It becomes RegisterPresenter.view.
  public static RegisterView provideView(RegisterModule instance) {
    RegisterView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
