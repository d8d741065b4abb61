/*
 * About presenter holding the view, login user, login service and Gson, all set by the injector
 * before initialize runs.
 */
package com.zenmerel.zf.me.setting.about;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;

public class SettingAboutPresenter {
	LoginService dataStore;
	LoginUser loginUser;
	Gson gson;

	SettingAboutView view;

	SettingAboutPresenter() {

	}

	void initialize(){

	}

	public void refresh() {

	}


}
