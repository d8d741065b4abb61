/*
 * Static setters that write the fragment's package-private fields. The component calls them during
 * injection, so these fields are null before inject runs.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class PickingListFragmentInjector {
    public static void setSearchBar(PickingListFragment injectInstance, SearchBarHelper searchBar) {
        injectInstance.searchBar = searchBar;
    }

    public static void setPresenter(PickingListFragment injectInstance, PickingListPresenter presenter) {
        injectInstance.presenter = presenter;
    }

    public static void setConstantManager(PickingListFragment injectInstance, ConstantDataManager constantManager) {
        injectInstance.constantManager = constantManager;
    }
}
