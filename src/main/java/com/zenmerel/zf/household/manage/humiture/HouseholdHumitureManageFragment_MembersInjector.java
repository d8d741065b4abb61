/*
 * Static setters that store a Gson, a presenter and a logged-in user into the fragment's
 * package-visible fields; HouseholdHumitureComponentImpl calls them while injecting, and a
 * repeated call overwrites the previous value.
 */
package com.zenmerel.zf.household.manage.humiture;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class HouseholdHumitureManageFragment_MembersInjector {
    public static void injectGson(HouseholdHumitureManageFragment householdHumitureManageFragment, Gson gson) {
        householdHumitureManageFragment.gson = gson;
    }

    public static void injectPresenter(HouseholdHumitureManageFragment householdHumitureManageFragment, HouseholdHumiturePresenter householdHumiturePresenter) {
        householdHumitureManageFragment.presenter = householdHumiturePresenter;
    }

    public static void injectUser(HouseholdHumitureManageFragment householdHumitureManageFragment, LoginUser loginUser) {
        householdHumitureManageFragment.user = loginUser;
    }
}
