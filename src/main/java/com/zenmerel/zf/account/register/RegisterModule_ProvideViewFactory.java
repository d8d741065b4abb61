package com.zenmerel.zf.account.register;

import b.a.b_2;

import c.a.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvideViewFactory implements a_2 {

  // This returns the view held by the module. It becomes RegisterPresenter.view.
  public static RegisterView provideView(RegisterModule instance) {
    RegisterView view = instance.getView();
    b_2.d(view);
    return view;
  }
}
