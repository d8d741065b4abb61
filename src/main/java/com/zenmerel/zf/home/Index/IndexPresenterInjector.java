package com.zenmerel.zf.home.Index;

import com.zenmerel.zf.network.LoginService;

public final class IndexPresenterInjector {
  public static void setModel(IndexPresenter instance, LoginService model) {
    instance.model = model;
  }

  public static void setView(IndexPresenter instance, IndexView view) {
    instance.view = view;
  }
}
