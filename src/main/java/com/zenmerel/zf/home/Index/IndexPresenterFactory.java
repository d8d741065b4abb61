package com.zenmerel.zf.home.Index;

import c.a.a_2;

public final class IndexPresenterFactory implements a_2 {
  public static IndexPresenter newPresenter() {
    return new IndexPresenter();
  }
}
