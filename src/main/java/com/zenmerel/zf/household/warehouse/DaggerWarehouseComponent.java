/*
 * Wires up the warehouse list screen. A Builder collects a view module, a fragment module and the
 * app component, and inject() then gives a WarehouseFragment a toast helper, a search bar helper
 * and a newly built WarehousePresenter. That presenter is filled in the same pass: it gets the
 * view held by the view module and the WarehouseService taken from the app component. Each inject
 * call builds its own presenter, so a presenter never serves two fragments.
 */
package com.zenmerel.zf.household.warehouse;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.network.WarehouseService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class DaggerWarehouseComponent implements WarehouseComponent {
  private final AppComponent2 appComponent;

  private final WarehouseViewModule viewModule;

  private final FragmentModule fragmentModule;

  public static Builder builder() {
    return new Builder();
  }

  private WarehouseFragment injectFragment(WarehouseFragment instance) {
    // Services from the app component are checked for null before use, so a missing service fails
    // here and never leaves the fragment half filled.
    ToastUtils toastUtils = appComponent.getToastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    // providePresenter runs before setPresenter, so the fragment only ever receives a presenter
    // whose view and api are already set.
    WarehouseFragmentInjector.setPresenter(instance, providePresenter());
    WarehouseFragmentInjector.setSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(fragmentModule));
    return instance;
  }

  private WarehousePresenter injectPresenter(WarehousePresenter instance) {
    WarehousePresenterInjector.setView(instance, WarehouseViewProvider.provideView(viewModule));
    WarehouseService warehouseService = appComponent.getWarehouseService();
    Preconditions.checkNotNullFromComponent(warehouseService);
    WarehousePresenterInjector.setApi(instance, warehouseService);
    return instance;
  }

  private WarehousePresenter providePresenter() {
    return injectPresenter(WarehousePresenterProvider.providePresenter());
  }

  @Override
  public void inject(WarehouseFragment fragment2) {
    injectFragment(fragment2);
  }

  private DaggerWarehouseComponent(WarehouseViewModule viewModuleParam,
      FragmentModule fragmentModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static final class Builder {
    private WarehouseViewModule viewModule;

    private FragmentModule fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent2 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * All three modules are required, and building without calling viewModule, fragmentModule or
     * appComponent fails on the first one missing. The setters below already reject null
     * arguments.
     */
    public WarehouseComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, WarehouseViewModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerWarehouseComponent(viewModule, fragmentModule, appComponent);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder viewModule(WarehouseViewModule viewModule) {
      Preconditions.checkNotNull(viewModule);
      this.viewModule = viewModule;
      return this;
    }
  }
}
