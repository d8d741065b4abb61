/*
 * Wires the forgot-password fragment and its presenter from the application component and a module
 * that wraps the view. The builder needs both the module and the application component.
 * injectMembers sets the fragment's toast helper, a new presenter and Gson. The presenter receives
 * the view, user, login service, Gson and account API, and initPresenter is called only after all
 * of them are set.
 */
package com.zenmerel.zf.account.fp;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.LoginService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class ForgotPasswordComponentImpl implements ForgotPasswordFragmentInjector {
  private final AppComponent2 appComponent;

  private final ForgotPasswordModule module;

  private ForgotPasswordComponentImpl(ForgotPasswordModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unlike the account-type screen, this fragment gets no LoginUser. It receives only the toast
   * helper, the presenter and Gson.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ToastUtils toastUtils = appComponent.getToastUtils();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    ForgotPasswordFragmentSetter.injectPresenter(instance, createPresenter());
    Gson gson = appComponent.getGson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson);
    ForgotPasswordFragmentSetter.injectGson(instance, gson);
    return instance;
  }

  private ForgotPasswordPresenter createPresenter() {
    return injectPresenter(
        ForgotPasswordPresenterFactory.create());
  }

  /**
   * Order matters here: initPresenter runs last, after every field has been set and null-checked.
   */
  private ForgotPasswordPresenter injectPresenter(ForgotPasswordPresenter instance) {
    ForgotPasswordPresenterInjector.setView(
        instance, ForgotPasswordModuleProvider.provideView(module));
    LoginUser user = appComponent.getLoginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(user);
    ForgotPasswordPresenterInjector.setUser(instance, user);
    LoginService repository = appComponent.getLoginService();
    dagger.internal.Preconditions.checkNotNullFromComponent(repository);
    ForgotPasswordPresenterInjector.setRepository(instance, repository);
    Gson gson = appComponent.getGson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson);
    ForgotPasswordPresenterInjector.setGson(instance, gson);
    AccountApi api = appComponent.getAccountApi();
    dagger.internal.Preconditions.checkNotNullFromComponent(api);
    ForgotPasswordPresenterInjector.setApi(instance, api);
    ForgotPasswordPresenterInjector.initPresenter(instance);
    return instance;
  }

  @Override
  public void injectMembers(ForgotPasswordFragment arg0) {
    injectForgotPasswordFragment(arg0);
  }

  public static final class Builder {
    private ForgotPasswordModule module;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if module or appComponent was never supplied.
     */
    public ForgotPasswordFragmentInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, ForgotPasswordModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new ForgotPasswordComponentImpl(module, appComponent);
    }

    /**
     * Null is rejected here, at the setter, before build is reached.
     */
    public Builder module(ForgotPasswordModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
