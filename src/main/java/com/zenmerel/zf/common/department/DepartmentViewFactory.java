package com.zenmerel.zf.common.department;

import c.a.Factory;

import b.a.Preconditions;

public final class DepartmentViewFactory implements Factory {
  /**
   * Supplies the module's view when DaggerDepartmentComponent builds the presenter.
   */
  public static DepartmentListView provideView(DepartmentViewModule module) {
    DepartmentListView instance = module.provideView();
    Preconditions.d(instance);
    return instance;
  }
}
