/*
 * Builds LoginFragment's dependencies. The builder collects a LoginModule and an AppComponent2,
 * and inject() fills the fragment's message helper, presenter, constant service and Gson from
 * them. Each fragment injection creates a fresh LoginPresenter through the factory and fills all
 * its fields before handing it to the fragment. Shared services come from the app component and
 * the view comes from the module. Every value fetched from the app component is null-checked, so a
 * component that returns null fails at injection time rather than later, when the value is used.
 */
package com.zenmerel.zf.account.login;

import android.content.Context;

import com.google.gson.Gson;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.TokenInterceptor;
import com.telladex.xm.util.ToastUtils;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.ConstantService;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  private final AppComponent2 appComponent;

  private final LoginModule loginModule;

  /**
   * Private, so instances come only from the builder after both parts have been checked.
   */
  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.loginModule = loginModuleParam;
  }

  public static DaggerLoginComponentBuilder builder() {
    return new DaggerLoginComponentBuilder();
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  /**
   * createPresenter fully fills the presenter before setPresenter stores it, so the fragment never
   * holds a half-filled presenter.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    ToastUtils toastUtils = appComponent.getToastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    LoginFragmentInjector.setPresenter(instance, createPresenter());
    ConstantService constantService = appComponent.getConstantService();
    Preconditions.checkNotNullFromComponent(constantService);
    LoginFragmentInjector.setApiService(instance, constantService);
    Gson gson = appComponent.getGson();
    Preconditions.checkNotNullFromComponent(gson);
    LoginFragmentInjector.setGson(instance, gson);
    return instance;
  }

  /**
   * The view comes from the module, which in LoginFragment wraps the fragment itself, so the
   * presenter reports back to the same fragment being injected. The same app-component call that
   * supplies the fragment's apiService also supplies this captchaApi.
   */
  private LoginPresenter injectPresenter(LoginPresenter instance) {
    AccountApi loginApi = appComponent.getAccountApi();
    Preconditions.checkNotNullFromComponent(loginApi);
    LoginPresenterInjector.setLoginApi(instance, loginApi);
    TokenInterceptor tokenManager = appComponent.getTokenInterceptor();
    Preconditions.checkNotNullFromComponent(tokenManager);
    LoginPresenterInjector.setTokenManager(instance, tokenManager);
    LoginPresenterInjector.setView(instance, LoginModule_ProvideViewFactory.provideView(loginModule));
    LoginUser currentUser = appComponent.getLoginUser();
    Preconditions.checkNotNullFromComponent(currentUser);
    LoginPresenterInjector.setCurrentUser(instance, currentUser);
    DaoSession daoSession = appComponent.getDaoSession();
    Preconditions.checkNotNullFromComponent(daoSession);
    LoginPresenterInjector.setDaoSession(instance, daoSession);
    Context context = appComponent.getContext();
    Preconditions.checkNotNullFromComponent(context);
    LoginPresenterInjector.setContext(instance, context);
    ConstantService captchaApi = appComponent.getConstantService();
    Preconditions.checkNotNullFromComponent(captchaApi);
    LoginPresenterInjector.setCaptchaApi(instance, captchaApi);
    return instance;
  }

  /**
   * Calling inject twice builds two separate presenters, and the second replaces the first in the
   * fragment.
   */
  private LoginPresenter createPresenter() {
    LoginPresenter result = LoginPresenter_Factory.newInstance();
    injectPresenter(result);
    return result;
  }

  public static final class DaggerLoginComponentBuilder {
    private LoginModule loginModule;

    private AppComponent2 appComponent;

    private DaggerLoginComponentBuilder() {
    }

    public DaggerLoginComponentBuilder appComponent(AppComponent2 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Throws IllegalStateException if module(...) or appComponent(...) was not called before
     * build.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }

    public DaggerLoginComponentBuilder module(LoginModule loginModule) {
      Preconditions.checkNotNull(loginModule);
      this.loginModule = loginModule;
      return this;
    }
  }
}
