/*
 * Holds the humiture screen's dependencies, which the component sets field by field after
 * construction; start is called from the fragment's onStart.
 */
package com.zenmerel.zf.household.manage.humiture;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.WarehouseService;
import com.zenmerel.zf.green.DaoSession;

public class HouseholdHumiturePresenter {
    DaoSession greenManager;
    Gson gson;
    WarehouseService warehouseService;
    LoginUser user;
    HouseholdHumitureView view;

    HouseholdHumiturePresenter() {
    }

    public void start() {
    }
}
