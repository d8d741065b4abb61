/*
 * Presenter for the household-management screen. HouseholdManagePresenterInjector sets its five
 * fields, and the fragment calls start from onStart.
 */
package com.zenmerel.zf.household.manage;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.WarehouseService;

public class HouseholdManagePresenter {
    HouseholdManageView view;
    LoginUser user;
    Gson gson;
    WarehouseService warehouseService;
    DaoSession greenHelper;

    HouseholdManagePresenter() {
    }

    void start() {

    }
}
