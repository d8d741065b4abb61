package com.zenmerel.zf.warehousing.uniquecode.list;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

/**
 * Sets the dependencies of the fragment's package-private fields.
 */
public final class UniqueCodeListFragmentInjector {
    public static void setPresenter(
            UniqueCodeListFragment instance,
            SearchBarHelper presenter
    ) {
        // This sets the search bar helper, not the list presenter.
        instance.presenter = presenter;
    }

    public static void setConstantDataManager(UniqueCodeListFragment instance,
            ConstantDataManager constantDataManager) {
        instance.constantDataManager = constantDataManager;
    }

    public static void setListPresenter(UniqueCodeListFragment instance, UniqueCodeListPresenter listPresenter) {
        instance.listPresenter = listPresenter;
    }
}
