/*
 * Holds the DepartmentListView given to the presenter; DepartmentListFragment passes itself, so
 * the presenter calls back into that fragment.
 */
package com.zenmerel.zf.common.department;

import androidx.annotation.NonNull;

public class DepartmentViewModule {

    private DepartmentListView view;

    DepartmentViewModule(@NonNull DepartmentListView view) {
        this.view = view;
    }

    @NonNull
    DepartmentListView provideView() {
        return view;
    }
}
