package com.zenmerel.zf.household.manage;

import b.a.b_2;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * Wires one HouseholdManageFragment: its presenter and its shared app objects.
 */
public final class HouseholdManageComponentImpl implements HouseholdManageInjector {
  private final HouseholdManageModule module;

  private final AppComponent2 appComponent;

  private HouseholdManageComponentImpl(HouseholdManageModule module, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = module;

  }

  public static HouseholdManageComponentBuilder builder() {
    return new HouseholdManageComponentBuilder();
  }

  private HouseholdManagePresenter createPresenter() {
    // Builds a fresh presenter on every inject call. Nothing is cached between injections.
    return injectPresenter(HouseholdManagePresenterFactory.create());
  }

  private HouseholdManagePresenter injectPresenter(HouseholdManagePresenter instance) {
    // The view is whatever was handed to HouseholdManageModule, normally the fragment itself.
    HouseholdManagePresenterInjector.setView(instance, ProvideViewFactory.provideView(module));
    // Each dependency is read from appComponent at injection time.
    HouseholdManagePresenterInjector.setUser(instance, b_2.c(appComponent.getLoginUser()));
    HouseholdManagePresenterInjector.setSession(instance, b_2.c(appComponent.getWarehouseService()));
    HouseholdManagePresenterInjector.setGson(instance, b_2.c(appComponent.getGson()));
    HouseholdManagePresenterInjector.setGreenHelper(instance, b_2.c(appComponent.getDaoSession()));
    return instance;
  }

  @Override
  public void inject(HouseholdManageFragment fragment) {
    injectFragment(fragment);
  }

  private HouseholdManageFragment injectFragment(HouseholdManageFragment instance) {
    // The fragment and its presenter each get their own read of gson and user.
    LqBaseFragmentBinder.injectMessageHelper(instance, b_2.c(appComponent.getMessageHelper()));
    // The presenter is fully filled in before it is assigned to the fragment.
    HouseholdManageFragmentInjector.setPresenter(instance, createPresenter());
    HouseholdManageFragmentInjector.setGson(instance, b_2.c(appComponent.getGson()));
    HouseholdManageFragmentInjector.setUser(instance, b_2.c(appComponent.getLoginUser()));
    return instance;
  }

  public static final class HouseholdManageComponentBuilder {
    private HouseholdManageModule module;

    private AppComponent2 appComponent;

    private HouseholdManageComponentBuilder() {
    }

    public HouseholdManageComponentBuilder module(HouseholdManageModule module) {
      this.module = b_2.b(module);
      return this;
    }

    public HouseholdManageComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = b_2.b(appComponent);
      return this;
    }

    public HouseholdManageInjector build() {
      // Both module and appComponent go through the same check before the component is built.
      b_2.a(module, HouseholdManageModule.class);
      b_2.a(appComponent, AppComponent2.class);
      return new HouseholdManageComponentImpl(module, appComponent);
    }
  }
}
