/*
 * Static setters that write the view, WarehouseService and LoginService into a presenter's
 * package-private fields; DaggerDepartmentComponent calls all three before handing the presenter
 * out.
 */
package com.zenmerel.zf.common.department;

import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.WarehouseService;

public final class DepartmentPresenterInjector {

	public static void setView(DepartmentPresenter instance, DepartmentListView view) {
		instance.view = view;
	}

	public static void setDataStore(DepartmentPresenter instance, WarehouseService dataStore) {
		instance.dataStore = dataStore;
	}

	public static void setRepository(DepartmentPresenter instance, LoginService repository) {
		instance.repository = repository;
	}
}
