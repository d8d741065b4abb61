package com.zenmerel.zf.home.warehouse;

import b.a.b_2;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

/**
 * Component for the warehouse home screen, built from the app component and a module that supplies
 * the view.
 */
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
   * b_2.c runs on each app-provided value before it is assigned; a new presenter is built for
   * every injection.
   */
  private WarehouseHomeFragment injectFragment(WarehouseHomeFragment fragment) {
    ToastUtils mMessageHelper = appComponent.getMessageHelper();
    b_2.c(mMessageHelper);
    LqBaseFragmentBinder.injectMessageHelper(fragment, mMessageHelper);
    WarehouseHomeFragmentInjector.injectPresenter(fragment, providePresenter());
    LoginUser loginUser = appComponent.getLoginUser();
    b_2.c(loginUser);
    WarehouseHomeFragmentInjector.injectLoginUser(fragment, loginUser);
    ConstantDataManager dataManager = appComponent.getConstantDataManager();
    b_2.c(dataManager);
    WarehouseHomeFragmentInjector.injectDataManager(fragment, dataManager);
    return fragment;
  }

  /**
   * The presenter's view comes from the module, so it is the fragment that built the module.
   */
  private WarehousePresenter injectPresenter(WarehousePresenter presenter) {
    WarehousePresenterInjector.injectView(presenter, WarehouseHomeModuleProvideViewFactory.provideView(module));
    WarehouseService warehouseService = appComponent.getWarehouseService();
    b_2.c(warehouseService);
    WarehousePresenterInjector.injectApi(presenter, warehouseService);
    return presenter;
  }

  private WarehousePresenter providePresenter() {
    return injectPresenter(WarehousePresenterFactory.create());
  }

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
     * Both module and appComponent must be set before build(), and b_2.a checks each one.
     */
    public WarehouseHomeComponent build() {
      b_2.a(module, WarehouseHomeModule.class);
      b_2.a(appComponent, AppComponent2.class);
      return new DaggerWarehouseHomeComponent(
     module,  
    appComponent) ;
    }

    public Builder module(WarehouseHomeModule module) {
      // b_2.b runs on the argument before it is stored.
      b_2.b(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(AppComponent2 component) {
      b_2.b(component);
      this.appComponent = component;
      return this;
    }
  }
}
