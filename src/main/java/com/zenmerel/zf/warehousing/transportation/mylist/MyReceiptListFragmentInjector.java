/*
 * Assigns the fragment's package-private search bar, constant data manager and presenter fields.
 * The component calls these during inject, and the fields stay null until it does.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class MyReceiptListFragmentInjector {
    public static void injectSearchBar(MyCreatedTransportationReceiptListFragment instance, SearchBarHelper searchBar) {
        instance.searchBar = searchBar;
    }

    public static void injectConstantDataManager(MyCreatedTransportationReceiptListFragment instance, ConstantDataManager mConstantDataManager) {
        instance.constantDataManager = mConstantDataManager;
    }

    public static void injectPresenter(MyCreatedTransportationReceiptListFragment instance, MyReceiptListPresenter presenter) {
        instance.presenter = presenter;
    }
}
