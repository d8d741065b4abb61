/*
 * Returns the view held by a DepartmentViewModule and throws if the module returns null.
 */
package com.zenmerel.zf.common.department;

import dagger.internal.Preconditions;

public final class DepartmentViewFactory {
  public static DepartmentListView provideView(DepartmentViewModule module) {
    DepartmentListView instance = module.provideView();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
