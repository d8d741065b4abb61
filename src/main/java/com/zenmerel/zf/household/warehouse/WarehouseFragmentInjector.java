/*
 * Static setters the component uses to fill the fragment's package-private presenter and searchBar
 * fields.
 */
package com.zenmerel.zf.household.warehouse;

import com.zenmerel.zf.common.action.SearchBarHelper;

public final class WarehouseFragmentInjector {

    public static void setSearchBar(WarehouseFragment instance, SearchBarHelper p) {
        instance.searchBar = p;
    }

    public static void setPresenter(WarehouseFragment instance, WarehousePresenter p) {
        instance.presenter = p;
    }
}
