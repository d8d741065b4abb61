/*
 * Settings presenter whose fields are all set from outside before initialize runs; logout ends the
 * session locally and hands control to the view.
 */
package com.zenmerel.zf.me.setting;

import com.google.gson.Gson;
import com.telladex.xm.util.TokenInterceptor;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.LoginService;

public class SettingPresenter {
	LoginService dataStore;
	LoginUser loginUser;
	protected AccountApi accountApi;
	DaoSession database;
	protected TokenInterceptor tokenInterceptor;
	Gson gson;

	SettingView view;

	SettingPresenter() {

	}

	void initialize(){

	}

	public void refresh() {

	}

	//注销/退出登录
	public void logout() {
		tokenInterceptor.setToken(null);//APP token
		loginUser.setToken(null);
		// The cleared token is persisted before the view is told, so if update throws, view.logout
		// is never reached and no restart happens.
		database.getLoginUserDao().update(loginUser);
		view.logout();
	}
}
