/*
 * Wires the account-type choice fragment and its presenter from an application-level component and
 * a module that holds the view. The builder needs both before build, and injectMembers then fills
 * the fragment with the toast helper, a newly created presenter, Gson and the login user. Each
 * dependency fetched from the application component is null-checked before it is set, so a missing
 * binding fails at injection time and not later when the fragment uses it.
 */
package com.zenmerel.zf.account.choiceaccounttype;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class ChoiceAccountTypeComponentImpl implements ChoiceAccountTypeFragmentInjector {
  private final AppComponent2 appComponent;

  private final ChoiceAccountTypeModule viewModule;

  private ChoiceAccountTypeComponentImpl(ChoiceAccountTypeModule viewModule, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.viewModule = viewModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter and injects it fully, so every injectMembers call gives the
   * fragment its own presenter.
   */
  private ChoiceAccountTypePresenter createPresenter() {
    return injectPresenter(
        ChoiceAccountTypePresenterFactory.create());
  }

  private ChoiceAccountTypeFragment injectChoiceAccountTypeFragment(
      ChoiceAccountTypeFragment instance) {
    ToastUtils toastUtils = appComponent.getToastUtils();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    // The presenter is built between the toast helper and Gson. Its view comes from viewModule,
    // which in ChoiceAccountTypeFragment wraps the fragment itself, so the presenter calls back
    // into the instance being injected.
    ChoiceAccountTypeFragmentSetter.injectPresenter(instance, createPresenter());
    Gson gson = appComponent.getGson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson);
    ChoiceAccountTypeFragmentSetter.injectGson(instance, gson);
    LoginUser user = appComponent.getLoginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(user);
    ChoiceAccountTypeFragmentSetter.injectUser(instance, user);
    return instance;
  }

  /**
   * Sets the view from the module, then the user, login service, Gson and DAO session from the
   * application component. No init hook runs after these, unlike the forgot-password wiring.
   */
  private ChoiceAccountTypePresenter injectPresenter(ChoiceAccountTypePresenter instance) {
    ChoiceAccountTypePresenterSetter.injectView(
        instance, ChoiceAccountTypeModuleProvider.provideView(viewModule));
    LoginUser user = appComponent.getLoginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(user);
    ChoiceAccountTypePresenterSetter.injectUser(instance, user);
    LoginService repository = appComponent.getLoginService();
    dagger.internal.Preconditions.checkNotNullFromComponent(repository);
    ChoiceAccountTypePresenterSetter.injectRepository(instance, repository);
    Gson gson = appComponent.getGson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson);
    ChoiceAccountTypePresenterSetter.injectGson(instance, gson);
    DaoSession greenController = appComponent.getDaoSession();
    dagger.internal.Preconditions.checkNotNullFromComponent(greenController);
    ChoiceAccountTypePresenterSetter.injectGreenController(instance, greenController);
    return instance;
  }

  @Override
  public void injectMembers(ChoiceAccountTypeFragment arg0) {
    injectChoiceAccountTypeFragment(arg0);
  }

  public static final class Builder {
    private ChoiceAccountTypeModule viewModule;

    private AppComponent2 appComponent;

    private Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called.
     */
    public ChoiceAccountTypeFragmentInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(viewModule, ChoiceAccountTypeModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new ChoiceAccountTypeComponentImpl(viewModule, appComponent);
    }

    /**
     * Null is rejected here with a NullPointerException, before build is reached.
     */
    public Builder viewModule(ChoiceAccountTypeModule viewModule) {
      dagger.internal.Preconditions.checkNotNull(viewModule);
      this.viewModule = viewModule;
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }
}
