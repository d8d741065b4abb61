/*
 * Static setters that put each dependency into the fragment's package-private fields; the
 * component calls them from its inject method.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class UniqueCodeListFragmentInjector {
    public static void setSearchBar(
            UniqueCodeListFragment instance,
            SearchBarHelper searchBar
    ) {
        instance.searchBar = searchBar;
    }

    public static void setConstantDataManager(UniqueCodeListFragment instance,
            ConstantDataManager constantDataManager) {
        instance.constantDataManager = constantDataManager;
    }

    /**
     * The fragment's refresh, paging, search, delete and onDestroy calls all go to the presenter
     * set here.
     */
    public static void setListPresenter(UniqueCodeListFragment instance, UniqueCodeListPresenter listPresenter) {
        instance.listPresenter = listPresenter;
    }
}
