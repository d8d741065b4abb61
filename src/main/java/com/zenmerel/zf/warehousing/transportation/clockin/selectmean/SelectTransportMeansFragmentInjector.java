/*
 * Assigns the search-bar helper, the constant data manager and the presenter directly to the
 * fragment's package-visible fields, without checks. The component calls these setters during
 * inject(), and the fields stay null until then.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class SelectTransportMeansFragmentInjector {
    public static void setSearchBar(SelectTransportMeansFragment instance,
            SearchBarHelper searchBar) {
        instance.searchBar = searchBar;
    }

    public static void setConstantDataManager(SelectTransportMeansFragment instance,
            ConstantDataManager constantDataManager) {
        instance.constantDataManager = constantDataManager;
    }

    public static void setPresenter(SelectTransportMeansFragment instance,
            SelectTransportMeansPresenter presenter) {
        instance.presenter = presenter;
    }
}
