/*
 * Static setters through which QuickSelectMaterialComponent writes the presenter,
 * ConstantDataManager, Gson and LoginUser into the fragment's package-private fields. Each one
 * only assigns, without null checks, and a second call replaces the earlier value.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;

/**
 * 类功能描述: Fragment属性注入工具类
 **/
public final class QuickSelectMaterialFragmentBinder {

	public static void setDataManager(QuickSelectMaterialFragment quickSelectMaterialFragment,
									  ConstantDataManager dataManager) {
		quickSelectMaterialFragment.dataManager = dataManager;
	}

	public static void setGson(QuickSelectMaterialFragment quickSelectMaterialFragment,
			Gson gson) {
		quickSelectMaterialFragment.gson = gson;
	}

	public static void setUser(QuickSelectMaterialFragment quickSelectMaterialFragment,
			LoginUser loginUser) {
		quickSelectMaterialFragment.user = loginUser;
	}

	/**
	 * Receives a presenter that the component has already wired.
	 */
	public static void setPresenter(QuickSelectMaterialFragment quickSelectMaterialFragment,
			QuickSelectMaterialPresenter presenter) {
		quickSelectMaterialFragment.presenter = presenter;
	}
}
