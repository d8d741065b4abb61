/*
 * Static setters that fill the presenter's package-private view and api fields; both must be set
 * before any load.
 */
package com.zenmerel.zf.household.warehouse;

import com.zenmerel.zf.network.WarehouseService;

public final class WarehousePresenterInjector {

    public static void setView(WarehousePresenter instance, WarehouseListView v) {
        instance.view = v;
    }

    public static void setApi(WarehousePresenter instance, WarehouseService s) {
        instance.api = s;
    }

}
