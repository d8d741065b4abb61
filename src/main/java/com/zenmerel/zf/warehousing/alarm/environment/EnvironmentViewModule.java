/*
 * Holds the fragment as its EnvironmentView, so the component can hand it to the presenter.
 */
package com.zenmerel.zf.warehousing.alarm.environment;

import androidx.annotation.NonNull;

/**
 * 视图（view）模块
 */
public class EnvironmentViewModule {
    private EnvironmentView view;

    EnvironmentViewModule(@NonNull EnvironmentView view) {
        this.view = view;
    }

    @NonNull
    EnvironmentView getView() {
        return view;
    }
}
