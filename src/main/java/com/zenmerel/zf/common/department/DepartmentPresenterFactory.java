package com.zenmerel.zf.common.department;

import dagger.internal.Factory;

public final class DepartmentPresenterFactory implements Factory {
  /**
   * The presenter starts with no collaborators; DepartmentPresenterInjector fills them before use.
   */
  public static DepartmentPresenter create() {
    return new DepartmentPresenter();
  }
}
