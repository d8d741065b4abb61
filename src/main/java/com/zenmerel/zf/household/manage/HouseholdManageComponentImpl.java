/*
 * Dependency container for the household-management screen, built from a module that carries the
 * view and from the app-wide component. inject first fills the fragment's message helper. It then
 * creates a presenter, fills its view, user, warehouse service, Gson and DaoSession, and hands it
 * to the fragment. Last, it sets the fragment's own Gson and user. Every value taken from the app
 * component is checked for null, so a missing dependency fails at injection time rather than
 * later.
 */
package com.zenmerel.zf.household.manage;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class HouseholdManageComponentImpl implements HouseholdManageInjector {
  private final HouseholdManageModule module;

  private final AppComponent2 appComponent;

  private HouseholdManageComponentImpl(HouseholdManageModule module, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = module;

  }

  /**
   * Entry point; module and appComponent must both be set before build.
   */
  public static HouseholdManageComponentBuilder builder() {
    return new HouseholdManageComponentBuilder();
  }

  /**
   * Each call makes a fresh presenter, so every injected fragment gets its own instance.
   */
  private HouseholdManagePresenter createPresenter() {
    return injectPresenter(HouseholdManagePresenterFactory.create());
  }

  private HouseholdManagePresenter injectPresenter(HouseholdManagePresenter instance) {
    // The view is the one held by the module, which the fragment builds around itself, so the
    // presenter talks back to that fragment.
    HouseholdManagePresenterInjector.setView(instance, ProvideViewFactory.provideView(module));
    HouseholdManagePresenterInjector.setUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    HouseholdManagePresenterInjector.setWarehouseService(instance, Preconditions.checkNotNullFromComponent(appComponent.getWarehouseService()));
    HouseholdManagePresenterInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    HouseholdManagePresenterInjector.setGreenHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    return instance;
  }

  @Override
  public void inject(HouseholdManageFragment fragment) {
    injectFragment(fragment);
  }

  private HouseholdManageFragment injectFragment(HouseholdManageFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMessageHelper()));
    // The presenter is fully filled before the fragment receives it, so its fields are already set
    // when onStart calls start.
    HouseholdManageFragmentInjector.setPresenter(instance, createPresenter());
    HouseholdManageFragmentInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    HouseholdManageFragmentInjector.setUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    return instance;
  }

  public static final class HouseholdManageComponentBuilder {
    private HouseholdManageModule module;

    private AppComponent2 appComponent;

    private HouseholdManageComponentBuilder() {
    }

    public HouseholdManageComponentBuilder module(HouseholdManageModule module) {
      // Null is rejected here, so build only has to check that each setter was called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public HouseholdManageComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HouseholdManageInjector build() {
      // Throws if module or appComponent was never set. For example, omitting .module(...) fails
      // here, and the message names HouseholdManageModule.
      Preconditions.checkBuilderRequirement(module, HouseholdManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new HouseholdManageComponentImpl(module, appComponent);
    }
  }
}
