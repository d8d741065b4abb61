/*
 * Static setters for the presenter's package-private view and model fields. The component calls
 * them before the presenter is handed to the fragment.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

import com.zenmerel.zf.network.ReceiptService;

public final class PickingListPresenterInjector {
    public static void setView(PickingListPresenter injectInstance, PickingListView view) {
        injectInstance.view = view;
    }

    public static void setModel(PickingListPresenter injectInstance, ReceiptService model) {
        injectInstance.model = model;
    }
}
