/*
 * Sets the presenter's view and API fields. setView casts its argument to AgeView, so passing any
 * other type throws ClassCastException.
 */
package com.zenmerel.zf.inventory.age;

import com.zenmerel.zf.network.InventoryApi;

public final class AgePresenterInjection {
    public static void setView(AgePresenter instance, Object viewObject) {
        AgeView view = (AgeView) viewObject;
        instance.view = view;
    }

    public static void setInventoryApi(AgePresenter instance, InventoryApi api) {
        instance.inventoryApi = api;
    }
}
