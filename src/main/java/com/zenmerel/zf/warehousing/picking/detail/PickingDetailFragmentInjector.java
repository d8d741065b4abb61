/*
 * Assigns PickingDetailFragment's package-private dependency fields through static setters. The
 * component calls these during inject(), so the fields are null until initData has run.
 */
package com.zenmerel.zf.warehousing.picking.detail;

import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

public final class PickingDetailFragmentInjector {
    /**
     * Overwrites any presenter that was already there without releasing it.
     */
    public static void setPresenter(PickingDetailFragment instance, PickingDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setConstantDataManager(PickingDetailFragment instance,
                                              ConstantDataManager constantDataManager) {
        instance.constantDataManager = constantDataManager;
    }

    public static void setGson(PickingDetailFragment instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void setUser(PickingDetailFragment instance, LoginUser user) {
        instance.user = user;
    }
}
