/*
 * Static setters that write the component's objects into DepartmentListFragment's package-private
 * fields, which is why they sit in the same package.
 */
package com.zenmerel.zf.common.department;

import com.zenmerel.zf.common.action.SearchBarHelper;
import com.zenmerel.zf.data.ConstantDataManager;

public final class DepartmentFieldInjector {
	public static void setConstantDataManager(DepartmentListFragment instance,
			ConstantDataManager constantDataManager) {
		instance.constantDataManager = constantDataManager;
	}

	public static void setPresenter(DepartmentListFragment instance,
			DepartmentPresenter presenter) {
		instance.presenter = presenter;
	}

	public static void setSearchBar(DepartmentListFragment instance,
			SearchBarHelper searchBar) {
		instance.searchBar = searchBar;
	}
}
