/*
 * Puts together the dependencies of the storage bin picker. The builder collects three non-null
 * inputs and build checks that each one is present. inject then writes a toast helper, a new
 * presenter and a search bar helper straight into the fragment's fields. The presenter gets its
 * view from the view module and the warehouse service from the app component, so it can load as
 * soon as inject returns.
 */
package com.zenmerel.zf.warehousing.storagebin;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

/**
 * Builds the storage bin picker from the app component and its two modules; a new presenter per
 * inject.
 */
public final class DaggerStorageBinSelectComponent implements StorageBinSelectComponent {
  /**
   * Source of the toast helper and the warehouse service; it is asked again on every inject.
   */
  private final AppComponent2 appComponent;

  private final StorageBinSelectViewModule viewModule;

  private final FragmentModule fragmentModule;

  /**
   * Private: the only way to get an instance is through the builder, which checks all three parts
   * first.
   */
  private DaggerStorageBinSelectComponent(StorageBinSelectViewModule viewModuleParam,
      FragmentModule fragmentModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are set directly rather than through a constructor. Each check throws at once if the
   * module or the app component returns null, instead of leaving a presenter that fails on its
   * first load.
   */
  private StorageBinSelectPresenter createPresenter() {
    StorageBinSelectPresenter instance = new StorageBinSelectPresenter();
    instance.view = Preconditions.checkNotNullFromProvides(viewModule.provideView());
    instance.dataStore = Preconditions.checkNotNullFromComponent(appComponent.getWarehouseService());
    return instance;
  }

  @Override
  public void inject(StorageBinSelectFragment fragment) {
    // Writes into the fragment's package-private fields, which is why the fragment declares
    // presenter and searchBar without private.
    LqBaseFragmentBinder.injectMessageHelper(fragment,
        Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    fragment.presenter = createPresenter();
    fragment.searchBar = ActivityModuleProvider.provideSearchBarHelper(fragmentModule);
  }

  /**
   * viewModule, fragmentModule and appComponent must all be set before build.
   */
  public static final class Builder {
    private StorageBinSelectViewModule viewModule;

    private FragmentModule fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder viewModule(StorageBinSelectViewModule viewModule) {
      // A null argument is rejected here, so the error points at this setter rather than at build.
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

    public StorageBinSelectComponent build() {
      // Each check throws if its setter was never called, naming the class that is missing.
      Preconditions.checkBuilderRequirement(viewModule, StorageBinSelectViewModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerStorageBinSelectComponent(viewModule, fragmentModule, appComponent);
    }
  }
}
