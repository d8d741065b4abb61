/*
 * Creates an unwired DepartmentPresenter; DepartmentPresenterInjector fills its fields afterwards.
 */
package com.zenmerel.zf.common.department;

public final class DepartmentPresenterFactory {
  public static DepartmentPresenter create() {
    return new DepartmentPresenter();
  }
}
