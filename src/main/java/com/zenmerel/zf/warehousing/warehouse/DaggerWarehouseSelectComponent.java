/*
 * Assembles the warehouse picker's dependencies. The app component supplies the warehouse service
 * and the message helper, the view module supplies the fragment as the presenter's view, and the
 * fragment module supplies the search bar helper. Fields are written through static factory and
 * injector helpers rather than assigned directly. inject must run before the fragment uses its
 * presenter or its search bar.
 */
package com.zenmerel.zf.warehousing.warehouse;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

/**
 * Builds the warehouse picker from the app component and its two modules; a new presenter per
 * inject.
 */
public final class DaggerWarehouseSelectComponent implements WarehouseSelectComponent {
  private final AppComponent2 appComponent;

  private final WarehouseSelectViewModule viewModule;

  private final FragmentModule fragmentModule;

  private DaggerWarehouseSelectComponent(WarehouseSelectViewModule viewModuleParam,
      FragmentModule fragmentModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter comes from its factory, then gets its view and its data store, before it is
   * handed to the fragment.
   */
  private WarehouseSelectPresenter createPresenter() {
    WarehouseSelectPresenter instance = WarehouseSelectPresenterFactory.create();
    WarehouseSelectPresenterInjector.setView(instance,
        WarehouseSelectViewFactory.provideView(viewModule));
    // The warehouse service becomes the presenter's data store; a null from the component throws
    // here.
    WarehouseSelectPresenterInjector.setDataStore(instance,
        Preconditions.checkNotNullFromComponent(appComponent.warehouseService()));
    return instance;
  }

  @Override
  public void inject(WarehouseSelectFragment fragment) {
    // The app component's toastUtils is what the base fragment receives as its message helper.
    LqBaseFragmentBinder.injectMessageHelper(fragment,
        Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    WarehouseSelectFieldInjector.setPresenter(fragment, createPresenter());
    // The search bar comes from the fragment module, which is built around the same fragment.
    WarehouseSelectFieldInjector.setSearchBar(fragment,
        ActivityModuleProvider.provideSearchBarHelper(fragmentModule));
  }

  /**
   * viewModule, fragmentModule and appComponent must all be set before build.
   */
  public static final class Builder {
    private WarehouseSelectViewModule viewModule;

    private FragmentModule fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder viewModule(WarehouseSelectViewModule viewModule) {
      // A null argument is rejected at the setter.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WarehouseSelectComponent build() {
      // Each missing input throws IllegalStateException naming its class; the order of the setter
      // calls does not matter.
      Preconditions.checkBuilderRequirement(viewModule, WarehouseSelectViewModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerWarehouseSelectComponent(viewModule, fragmentModule, appComponent);
    }
  }
}
