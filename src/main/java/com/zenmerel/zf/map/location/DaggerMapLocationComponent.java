/*
 * Wires a MapLocationFragment and a new MapLocationPresenter from an AppComponent2 and a
 * MapLocationModule. The Builder collects both inputs. inject then fills the fragment's fields
 * and, along the way, builds the presenter: its view comes from the module and its services come
 * from the app component. Every dependency read from the app component is null-checked before it
 * is stored, so a missing binding throws during inject rather than at first use.
 */
package com.zenmerel.zf.map.location;

import com.google.gson.Gson;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.network.UniqueCodeService;

public final class DaggerMapLocationComponent implements MapLocationComponent {
  /**
   * Source of every shared dependency; each one is fetched again on every injection, not cached in
   * this class.
   */
  private final AppComponent2 appComponent;

  /**
   * Holds the view for the presenter; MapLocationFragment builds this module around itself.
   */
  private final MapLocationModule mapLocationModule;

  private DaggerMapLocationComponent(MapLocationModule mapLocationModuleParam, AppComponent2 appComponentParam) {

    this.appComponent = appComponentParam;
    this.mapLocationModule = mapLocationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a separate presenter, so each injected fragment gets its own presenter and its
   * own disposables.
   */
  private MapLocationPresenter providePresenter() {
    return injectPresenter(MapLocationPresenterFactory.newPresenter());
  }

  /**
   * Fills the message helper, presenter, constant data manager, Gson and login user in that order;
   * the presenter is fully injected before it is stored on the fragment.
   */
  private MapLocationFragment injectFragment(MapLocationFragment fragment) {
    ToastUtils toastUtils = appComponent.toastUtils();
    // Throws as soon as the app component returns null here, leaving the later fields unset.
    dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(fragment, toastUtils);
    MapLocationFragmentInjector.injectPresenter(fragment, providePresenter());
    ConstantDataManager constantDataManager = appComponent.constantDataManager();
    dagger.internal.Preconditions.checkNotNullFromComponent(constantDataManager);
    MapLocationFragmentInjector.injectConstantDataManager(fragment, constantDataManager);
    Gson gson = appComponent.gson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson);
    MapLocationFragmentInjector.injectGson(fragment, gson);
    LoginUser loginUser = appComponent.loginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(loginUser);
    MapLocationFragmentInjector.injectLoginUser(fragment, loginUser);
    return fragment;
  }

  private MapLocationPresenter injectPresenter(MapLocationPresenter instance) {
    MapLocationPresenterInjector.setView(instance, MapLocationViewFactory.provideView(mapLocationModule));
    LoginUser loginUser = appComponent.loginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(loginUser);
    MapLocationPresenterInjector.setLoginUser(instance, loginUser);
    UniqueCodeService uniqueCodeService = appComponent.uniqueCodeService();
    dagger.internal.Preconditions.checkNotNullFromComponent(uniqueCodeService);
    MapLocationPresenterInjector.setUniqueCodeService(instance, uniqueCodeService);
    Gson gson = appComponent.gson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson);
    MapLocationPresenterInjector.setGson(instance, gson);
    DaoSession dao = appComponent.daoSession();
    dagger.internal.Preconditions.checkNotNullFromComponent(dao);
    MapLocationPresenterInjector.setDao(instance, dao);
    TransportService apiService = appComponent.transportService();
    dagger.internal.Preconditions.checkNotNullFromComponent(apiService);
    MapLocationPresenterInjector.setApiService(instance, apiService);
    return instance;
  }

  @Override
  public void inject(MapLocationFragment mapLocationFragment) {
    injectFragment(mapLocationFragment);
  }

  public static final class Builder {
    private MapLocationModule mapLocationModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder mapLocationModule(MapLocationModule mapLocationModule) {
      // Null is rejected at once, so build only has to catch a setter that was never called.
      dagger.internal.Preconditions.checkNotNull(mapLocationModule);
      this.mapLocationModule = mapLocationModule;
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public MapLocationComponent build() {
      // Throws if either setter was skipped.
      dagger.internal.Preconditions.checkBuilderRequirement(mapLocationModule, MapLocationModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMapLocationComponent(mapLocationModule, appComponent);
    }
  }
}
