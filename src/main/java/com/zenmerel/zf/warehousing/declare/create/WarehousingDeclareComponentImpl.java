/*
 * Fills a WarehousingDeclareFragment's fields: the message helper, Gson and LoginUser come from
 * the application component, and each injection builds a fresh DeclareCreatePresenter. That
 * presenter takes its view from the module, and its user, receipt service, Gson and DAO session
 * from the app component. The builder needs both the module and the app component set, or build
 * throws. Nothing is cached between inject calls.
 */
package com.zenmerel.zf.warehousing.declare.create;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class WarehousingDeclareComponentImpl implements WarehousingDeclareComponent {
  private final WarehousingDeclareModule module;

  private final AppComponent2 appComponent;

  public static WarehousingDeclareComponentBuilder builder() {
    return new WarehousingDeclareComponentBuilder();
  }

  /**
   * Each value from the app component passes through checkNotNullFromComponent. A null from the
   * app component therefore stops injection with an exception instead of leaving a null field in
   * the fragment.
   */
  private WarehousingDeclareFragment injectFragment(WarehousingDeclareFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getToastUtils()));
    WarehousingDeclareMembersInjector.setPresenter(instance, createPresenter());
    WarehousingDeclareMembersInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    WarehousingDeclareMembersInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    return instance;
  }

  private DeclareCreatePresenter injectPresenter(DeclareCreatePresenter instance) {
    // The presenter's view is whatever the module was built with. In
    // WarehousingDeclareFragment.initData that is the fragment being injected, which links
    // presenter and fragment both ways.
    DeclareCreatePresenter_MembersInjector.injectView(instance, WarehousingDeclareViewFactory.provideView(module));
    DeclareCreatePresenter_MembersInjector.injectLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    DeclareCreatePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.getReceiptService()));
    DeclareCreatePresenter_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    DeclareCreatePresenter_MembersInjector.injectDaoSession(instance, Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    return instance;
  }

  /**
   * A new presenter is made on every call, so injecting the same fragment twice replaces its
   * presenter with a different instance.
   */
  private DeclareCreatePresenter createPresenter() {
    return injectPresenter(DeclareCreatePresenter_Factory.newInstance());
  }

  @Override
  public void inject(WarehousingDeclareFragment target) {
    injectFragment(target);
  }

  private WarehousingDeclareComponentImpl(WarehousingDeclareModule moduleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
  }

  public static final class WarehousingDeclareComponentBuilder {
    private WarehousingDeclareModule module;

    private AppComponent2 appComponent;

    private WarehousingDeclareComponentBuilder() {
    }

    public WarehousingDeclareComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WarehousingDeclareComponent build() {
      // Both setters already reject null arguments; these checks catch a setter that was never
      // called.
      Preconditions.checkBuilderRequirement(module, WarehousingDeclareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new WarehousingDeclareComponentImpl(module, appComponent);
    }

    public WarehousingDeclareComponentBuilder module(WarehousingDeclareModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
