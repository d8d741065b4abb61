/*
 * Wires the lock-manage screen. Builder collects the application component and a module holding
 * the view, build checks that both are present, and inject fills the fragment. During injection a
 * fresh presenter is created and given the module's view, plus the login user, warehouse service,
 * Gson and DaoSession from the application component. The fragment receives the toast utilities,
 * that presenter, Gson and the login user. Each value taken from the application component is
 * checked for null before it is assigned.
 */
package com.zenmerel.zf.household.manage.lock;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.WarehouseService;
import com.google.gson.Gson;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

import dagger.internal.Preconditions;

public final class LockManageComponentImpl implements LockManageComponent {
  private final AppComponent2 appComponent;

  private final LockManageModule module;

  private LockManageComponentImpl(LockManageModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a new presenter, so every inject gives the fragment its own instance.
   */
  private LockManagePresenter createPresenter() {
    return injectPresenter(
        LockManagePresenterFactory.newInstance());
  }

  private HouseholdLockManageFragment injectFragment(
      HouseholdLockManageFragment instance) {
    // A null from the application component throws here, possibly after earlier fields were
    // already set on the fragment.
    ToastUtils toastUtils = appComponent.toastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    FragmentFieldInjector.setPresenter(instance, createPresenter());
    Gson gson = appComponent.gson();
    Preconditions.checkNotNullFromComponent(gson);
    FragmentFieldInjector.setGson(instance, gson);
    LoginUser loginUser = appComponent.loginUser();
    Preconditions.checkNotNullFromComponent(loginUser);
    FragmentFieldInjector.setLoginUser(instance, loginUser);
    return instance;
  }

  @Override
  public void inject(HouseholdLockManageFragment fragment) {
    injectFragment(fragment);
  }

  private LockManagePresenter injectPresenter(LockManagePresenter instance) {
    // The view comes from the module, which initData builds from the fragment itself, so the
    // presenter and the fragment reference each other.
    LockManagePresenterInjector.setView(instance, LockManageViewFactory.provideView(module));
    LoginUser loginUser = appComponent.loginUser();
    Preconditions.checkNotNullFromComponent(loginUser);
    LockManagePresenterInjector.setLoginUser(instance, loginUser);
    WarehouseService warehouseService = appComponent.warehouseService();
    Preconditions.checkNotNullFromComponent(warehouseService);
    LockManagePresenterInjector.setWarehouseService(instance, warehouseService);
    Gson gson = appComponent.gson();
    Preconditions.checkNotNullFromComponent(gson);
    LockManagePresenterInjector.setGson(instance, gson);
    DaoSession daoSession = appComponent.daoSession();
    Preconditions.checkNotNullFromComponent(daoSession);
    LockManagePresenterInjector.setDaoSession(instance, daoSession);
    return instance;
  }

  public static final class Builder {
    private LockManageModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent2 appComponent) {
      // Null is rejected when the setter is called rather than later at build.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public LockManageComponent build() {
      // Both setters must be called before build; otherwise checkBuilderRequirement throws, naming
      // the missing class.
      Preconditions.checkBuilderRequirement(module, LockManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new LockManageComponentImpl(module, appComponent);
    }

    public Builder module(LockManageModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }
}
