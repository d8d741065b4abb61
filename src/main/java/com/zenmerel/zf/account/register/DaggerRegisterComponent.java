/*
 * Builds the register screen's object graph from an app-level component and a RegisterModule, then
 * fills a RegisterFragment's fields on inject. The fragment gets its toast helper first. It then
 * gets a new RegisterPresenter that is already fully wired: the view from the module, the user,
 * both services, the token interceptor, Gson, and finally its init hook. Gson and the constant
 * data manager come last. Every dependency taken from the app component is checked for null first,
 * so a missing binding fails during injection rather than later in a callback. Instances come only
 * through Builder, which requires both inputs.
 */
package com.zenmerel.zf.account.register;

import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.LoginService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.TokenInterceptor;
import com.telladex.xm.util.ToastUtils;

public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Source of all shared app-level dependencies; this class asks it afresh each time it needs one.
   */
  private final AppComponent2 appComponent;

  /**
   * Supplies the RegisterView that is handed to the presenter.
   */
  private final RegisterModule module;

  private DaggerRegisterComponent(RegisterModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is fully built and initialised by providePresenter before it is stored in the
   * fragment, so the fragment never holds a half-wired presenter.
   */
  private RegisterFragment injectFragment(RegisterFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    RegisterFragmentInjector.injectPresenter(instance, providePresenter());
    Gson gson = appComponent.gson();
    Preconditions.checkNotNullFromComponent(gson);
    RegisterFragmentInjector.injectGson(instance, gson);
    ConstantDataManager dataManager = appComponent.constantDataManager();
    Preconditions.checkNotNullFromComponent(dataManager);
    RegisterFragmentInjector.injectDataManager(instance, dataManager);
    return instance;
  }

  private RegisterPresenter providePresenter() {
    return injectPresenter(RegisterPresenterFactory.providePresenter());
  }

  /**
   * All fields are set before initPresenter runs, so its hook sees a complete presenter; Gson is
   * requested here and again in injectFragment, each time from appComponent.
   */
  private RegisterPresenter injectPresenter(RegisterPresenter instance) {
    RegisterPresenterInjector.injectView(instance, RegisterModule_ProvideViewFactory.provideView(module));
    LoginUser user = appComponent.loginUser();
    Preconditions.checkNotNullFromComponent(user);
    RegisterPresenterInjector.injectUser(instance, user);
    LoginService loginService = appComponent.loginService();
    Preconditions.checkNotNullFromComponent(loginService);
    RegisterPresenterInjector.injectLoginService(instance, loginService);
    AccountApi accountApi = appComponent.accountApi();
    Preconditions.checkNotNullFromComponent(accountApi);
    RegisterPresenterInjector.injectAccountApi(instance, accountApi);
    TokenInterceptor tokenInterceptor = appComponent.tokenInterceptor();
    Preconditions.checkNotNullFromComponent(tokenInterceptor);
    RegisterPresenterInjector.injectTokenInterceptor(instance, tokenInterceptor);
    Gson gson = appComponent.gson();
    Preconditions.checkNotNullFromComponent(gson);
    RegisterPresenterInjector.injectGson(instance, gson);
    RegisterPresenterInjector.initPresenter(instance);
    return instance;
  }

  public static final class Builder {
    private RegisterModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setModule(RegisterModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped; the
     * setters themselves already reject null.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(module, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerRegisterComponent(module, appComponent);
    }
  }
}
