/*
 * Wires up the geo-fence screen. The builder collects a module that holds the view and an
 * application component. inject then fills the fragment's fields and creates a presenter for it,
 * whose view comes from the module and whose services come from the application component. Each
 * dependency read from the application component goes through a not-null check, so a null there
 * makes injection fail at once instead of failing later on the screen.
 */
package com.zenmerel.zf.map.geofeance;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class DaggerMapGeoFenceComponent implements MapGeoFenceComponent {
  /**
   * Source of the app-wide shared objects, such as Gson, the logged-in user and the network
   * services; its accessors are called again on every injection.
   */
  private final AppComponent2 appComponent;

  private final MapGeoFenceModule module;

  private DaggerMapGeoFenceComponent(MapGeoFenceModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MapGeoFenceFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The toast helper is set through the base-class binder first, then the presenter and the
   * screen's own fields; the same instance is returned.
   */
  private MapGeoFenceFragment injectFragment(MapGeoFenceFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, (ToastUtils) dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    MapGeoFenceFragmentInjector.setPresenter(instance, providePresenter());
    MapGeoFenceFragmentInjector.setConstantDataManager(instance, (ConstantDataManager) dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
    MapGeoFenceFragmentInjector.setGson(instance, (Gson) dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.gson()));
    MapGeoFenceFragmentInjector.setLoginUser(instance, (LoginUser) dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    return instance;
  }

  /**
   * Each call builds a new presenter, so injecting the same fragment twice replaces its presenter
   * rather than sharing one.
   */
  private MapGeoFencePresenter providePresenter() {
    return injectMapGeoFencePresenter(MapGeoFencePresenterFactory.newMapGeoFencePresenter());
  }

  private MapGeoFencePresenter injectMapGeoFencePresenter(MapGeoFencePresenter instance) {
    // The view comes from the module, which the fragment builds around itself, so the presenter
    // and the fragment each hold a reference to the other.
    MapGeoFencePresenterInjector.setView(instance, MapGeoFenceViewFactory.provideView(module));
    MapGeoFencePresenterInjector.setLoginUser(instance, (LoginUser) dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    MapGeoFencePresenterInjector.setDataRepository(instance, (UniqueCodeService) dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.uniqueCodeService()));
    MapGeoFencePresenterInjector.setGson(instance, (Gson) dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.gson()));
    MapGeoFencePresenterInjector.setDaoSession(instance, (DaoSession) dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    // The transport service is stored in the presenter's trackService field, which both load
    // methods use.
    MapGeoFencePresenterInjector.setTrackService(instance, (TransportService) dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.transportService()));
    return instance;
  }

  /**
   * Both setters reject null at once, and build rejects a value that was never set, so a component
   * always holds a module and an app component.
   */
  public static final class Builder {
    private MapGeoFenceModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder setModule(MapGeoFenceModule module) {
      this.module = (MapGeoFenceModule) dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = (AppComponent2) dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called; the order of the two setter calls does not matter.
     */
    public MapGeoFenceComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, MapGeoFenceModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMapGeoFenceComponent(module, appComponent);
    }
  }
}
