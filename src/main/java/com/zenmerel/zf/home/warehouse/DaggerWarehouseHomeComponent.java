/*
 * Wires a WarehouseHomeFragment with its dependencies. The Builder collects a WarehouseHomeModule
 * and an AppComponent2, and build() rejects a missing one. inject() pulls the message helper,
 * login user, data manager and warehouse service from the app component, checking each for null.
 * It also builds a fresh WarehousePresenter, gives it the module's view and the service, and
 * stores it in the fragment. The component caches nothing, so every inject call produces a new
 * presenter.
 */
package com.zenmerel.zf.home.warehouse;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class DaggerWarehouseHomeComponent implements WarehouseHomeComponent {
  private final AppComponent2 appComponent;

  private final WarehouseHomeModule module;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WarehouseHomeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Preconditions.c runs on each app-provided value before it is assigned; a new presenter is built for
   * every injection.
   */
  private WarehouseHomeFragment injectFragment(WarehouseHomeFragment fragment) {
    ToastUtils mMessageHelper = appComponent.getMessageHelper();
    Preconditions.checkNotNullFromComponent(mMessageHelper);
    LqBaseFragmentBinder.injectMessageHelper(fragment, mMessageHelper);
    // providePresenter runs here, so the presenter already has its view and api when the fragment
    // receives it.
    WarehouseHomeFragmentInjector.injectPresenter(fragment, providePresenter());
    LoginUser loginUser = appComponent.getLoginUser();
    Preconditions.checkNotNullFromComponent(loginUser);
    WarehouseHomeFragmentInjector.injectLoginUser(fragment, loginUser);
    ConstantDataManager dataManager = appComponent.getConstantDataManager();
    Preconditions.checkNotNullFromComponent(dataManager);
    WarehouseHomeFragmentInjector.injectDataManager(fragment, dataManager);
    return fragment;
  }

  private WarehousePresenter injectPresenter(WarehousePresenter presenter) {
    // The view comes from the module, which WarehouseHomeFragment.initData builds with the
    // fragment itself, so presenter and fragment refer to each other.
    WarehousePresenterInjector.injectView(presenter, WarehouseHomeModuleProvideViewFactory.provideView(module));
    WarehouseService warehouseService = appComponent.getWarehouseService();
    Preconditions.checkNotNullFromComponent(warehouseService);
    WarehousePresenterInjector.injectApi(presenter, warehouseService);
    return presenter;
  }

  private WarehousePresenter providePresenter() {
    return injectPresenter(WarehousePresenterFactory.newInstance());
  }

  /**
   * Only reachable through Builder.build(), which has already rejected null arguments.
   */
  private DaggerWarehouseHomeComponent(WarehouseHomeModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;

    this.module = module;
  }

  public static final class Builder {
    private AppComponent2 appComponent;

    private WarehouseHomeModule module;

    private Builder() {
    }

    /**
     * Both module and appComponent must be set before build(), and Preconditions.a checks each one.
     */
    public WarehouseHomeComponent build() {
      Preconditions.checkBuilderRequirement(module, WarehouseHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerWarehouseHomeComponent(
     module,  
    appComponent) ;
    }

    public Builder module(WarehouseHomeModule module) {
      // Preconditions.b runs on the argument before it is stored.
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    /**
     * Like module(), this rejects null at once rather than leaving the failure to build().
     */
    public Builder appComponent(AppComponent2 component) {
      Preconditions.checkNotNull(component);
      this.appComponent = component;
      return this;
    }
  }
}
