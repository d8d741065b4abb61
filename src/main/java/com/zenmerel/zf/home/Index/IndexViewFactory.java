package com.zenmerel.zf.home.Index;

import b.a.b_2;

import c.a.a_2;

public final class IndexViewFactory implements a_2 {
  public static IndexView provideView(IndexModule instance) {
    IndexView view = instance.getView();
    b_2.d(view);
    return view;
  }
}
