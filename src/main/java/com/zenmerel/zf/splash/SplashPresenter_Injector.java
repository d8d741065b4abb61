/*
 * Sets each injected SplashPresenter field directly. SplashComponentImpl.injectPresenter calls
 * every setter once on a freshly created presenter, and all of them must run before start(), which
 * uses fragment, view, loginUser and daoSession.
 */
package com.zenmerel.zf.splash;

import android.content.Context;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.TokenInterceptor;

public final class SplashPresenter_Injector {
  public static void setDataStore(SplashPresenter instance, AccountApi o) {
    instance.dataStore = o;
  }

  public static void setContext(SplashPresenter instance, Context o) {
    instance.context = o;
  }

  public static void setDaoSession(SplashPresenter instance, DaoSession o) {
    instance.daoSession = o;
  }

  public static void setLoginUser(SplashPresenter instance, LoginUser o) {
    instance.loginUser = o;
  }

  /**
   * fragment and view receive the same SplashFragment instance from the module.
   */
  public static void setFragment(SplashPresenter instance, LqBaseFragment o) {
    instance.fragment = o;
  }

  public static void setTokenInterceptor(SplashPresenter instance, TokenInterceptor o) {
    instance.tokenInterceptor = o;
  }

  public static void setView(SplashPresenter instance, SplashView o) {
    instance.view = o;
  }
}
