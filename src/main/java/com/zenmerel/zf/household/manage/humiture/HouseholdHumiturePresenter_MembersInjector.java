/*
 * Static setters that write each dependency straight into the presenter's package-visible fields.
 * HouseholdHumitureComponentImpl.injectPresenter calls all five right after create, so until then
 * every field is null; calling one again replaces the earlier value.
 */
package com.zenmerel.zf.household.manage.humiture;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.WarehouseService;
import com.zenmerel.zf.green.DaoSession;

public final class HouseholdHumiturePresenter_MembersInjector {
    public static void injectGreenManager(HouseholdHumiturePresenter householdHumiturePresenter, DaoSession daoSession) {
        householdHumiturePresenter.greenManager = daoSession;
    }

    public static void injectGson(HouseholdHumiturePresenter householdHumiturePresenter, Gson gson) {
        householdHumiturePresenter.gson = gson;
    }

    public static void injectWarehouseService(HouseholdHumiturePresenter householdHumiturePresenter, WarehouseService warehouseService) {
        householdHumiturePresenter.warehouseService = warehouseService;
    }

    public static void injectUser(HouseholdHumiturePresenter householdHumiturePresenter, LoginUser loginUser) {
        householdHumiturePresenter.user = loginUser;
    }

    public static void injectView(HouseholdHumiturePresenter householdHumiturePresenter, HouseholdHumitureView householdHumitureView) {
        // The view passed here is the module's view, which is the fragment in the shown setup,
        // linking the presenter back to the screen.
        householdHumiturePresenter.view = householdHumitureView;
    }
}
