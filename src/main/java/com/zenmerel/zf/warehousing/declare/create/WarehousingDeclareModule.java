/*
 * Holds the WarehousingDeclareView that the component hands, through
 * WarehousingDeclareViewFactory, to each new DeclareCreatePresenter. The view is fixed at
 * construction.
 */
package com.zenmerel.zf.warehousing.declare.create;

import androidx.annotation.NonNull;

/**
 * 申报单模块 声明视图的 module
 **/
public class WarehousingDeclareModule {
    private WarehousingDeclareView view;

    WarehousingDeclareModule(@NonNull WarehousingDeclareView view) {
        this.view = view;
    }

    @NonNull
    WarehousingDeclareView getView() {
        return this.view;
    }
}
