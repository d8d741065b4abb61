/*
 * Static setters that write straight into the package-private fields of
 * WarehouseWarrantPutInFragment, so that PutInComponent can fill them from outside the fragment.
 * Each one only assigns, with no null check.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import com.google.gson.Gson;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.data.LoginUser;

/**
 * 类功能描述: Fragment属性注入工具类
 **/
public final class PutInFragmentBinder {

    public static void setGson(WarehouseWarrantPutInFragment warehouseWarrantPutInFragment,
            Gson gson) {
        warehouseWarrantPutInFragment.gson = gson;
    }

    public static void setUser(WarehouseWarrantPutInFragment warehouseWarrantPutInFragment,
            LoginUser loginUser) {
        warehouseWarrantPutInFragment.loginUser = loginUser;
    }

    /**
     * The presenter passed here has already been wired by PutInComponent.
     */
    public static void setPresenter(WarehouseWarrantPutInFragment warehouseWarrantPutInFragment,
            PutInPresenter presenter) {
        warehouseWarrantPutInFragment.presenter = presenter;
    }

    public static void setScanHelper(WarehouseWarrantPutInFragment warehouseWarrantPutInFragment,
            UniqueCodeScanHelper scanHelper) {
        warehouseWarrantPutInFragment.scanHelper = scanHelper;
    }
}
