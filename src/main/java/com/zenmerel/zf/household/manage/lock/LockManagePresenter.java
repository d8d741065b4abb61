/*
 * Holds the view, login user, warehouse service, Gson and DaoSession set by the component; the
 * fragment calls start from its onStart.
 */
package com.zenmerel.zf.household.manage.lock;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.WarehouseService;

public class LockManagePresenter {
	LockManageView view;
	LoginUser loginUser;
	WarehouseService warehouseService;
	Gson gson;
	DaoSession daoSession;

	LockManagePresenter() {
	}

	public void start() {

	}
}
