/*
 * Builds the dependencies for HouseholdListFragment using Dagger. A Builder collects a
 * HouseholdListModule and an AppComponent2, and inject then fills the fragment's fields. The
 * fragment gets the app's ToastUtils, a new HouseholdListPresenter and the ConstantDataManager.
 * The presenter in turn gets the module's view plus the app's TransportService and EmptyApi. Each
 * value taken from AppComponent2 is null-checked before it is stored, so a missing dependency
 * fails during injection instead of on first use.
 */
package com.zenmerel.zf.household.list;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.network.EmptyApi;
import com.zenmerel.zf.network.TransportService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

import dagger.internal.Preconditions;

public final class DaggerHouseholdListComponent implements HouseholdListComponent {
  private final AppComponent2 appComponent;

  private final HouseholdListModule module;

  private DaggerHouseholdListComponent(HouseholdListModule householdListModuleParam,
      AppComponent2 appComponentParam) {
    appComponent = appComponentParam;
    module = householdListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on each call, so every inject gives the fragment its own presenter
   * rather than a shared one.
   */
  private HouseholdListPresenter createPresenter() {
    HouseholdListPresenter presenter = HouseholdListPresenterFactory.newInstance();
    injectPresenter(presenter);
    return presenter;
  }

  private HouseholdListPresenter injectPresenter(HouseholdListPresenter instance) {
    // The view comes from the module, and HouseholdListFragment builds that module with itself, so
    // the presenter talks back to that same fragment.
    HouseholdListPresenterInjector.injectView(instance, ProvideViewFactory.provideView(module));
    TransportService transportService = appComponent.getTransportService();
    Preconditions.checkNotNullFromComponent(transportService);
    HouseholdListPresenterInjector.injectDataSource(instance, transportService);
    EmptyApi emptyApi = appComponent.getEmptyApi();
    Preconditions.checkNotNullFromComponent(emptyApi);
    HouseholdListPresenterInjector.injectRepository(instance, emptyApi);
    return instance;
  }

  private HouseholdListFragment injectFragment(HouseholdListFragment instance) {
    ToastUtils toastUtils = appComponent.getToastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    HouseholdListFragmentInjector.injectPresenter(instance, createPresenter());
    ConstantDataManager constantDataManager = appComponent.getConstantDataManager();
    Preconditions.checkNotNullFromComponent(constantDataManager);
    HouseholdListFragmentInjector.injectConstantDataManager(instance, constantDataManager);
    return instance;
  }

  @Override
  public void inject(HouseholdListFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private HouseholdListModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(HouseholdListModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Both module and appComponent must be set first; otherwise build throws IllegalStateException
     * naming the missing class.
     */
    public HouseholdListComponent build() {
      Preconditions.checkBuilderRequirement(module, HouseholdListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHouseholdListComponent(module, appComponent);
    }
  }
}
