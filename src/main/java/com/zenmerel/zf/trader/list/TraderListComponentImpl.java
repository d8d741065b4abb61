/*
 * Wires a TraderListFragment. The builder collects the view module, fragment module and app
 * component, and build checks that all three were given. inject then sets the fragment's message
 * helper, a new presenter and a search bar helper, in that order. The presenter is wired before it
 * is handed over: it gets its view from the view module and the trading info service from the app
 * component.
 */
package com.zenmerel.zf.trader.list;

import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;

public final class TraderListComponentImpl implements TraderListComponent {
  private final FragmentModule fragmentModule;

  private final TraderListViewModule viewModule;

  private final AppComponent2 appComponent;

  private TraderListComponentImpl(
      TraderListViewModule viewModuleParam,
      FragmentModule fragmentModuleParam,
      AppComponent2 appComponentParam) {

    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static TraderListComponentBuilder builder() {
    return new TraderListComponentBuilder();
  }

  private TraderListPresenter createPresenter() {
    // Runs on every inject, so each inject gives the fragment its own new presenter.
    return injectPresenter(TraderListPresenterFactory.create());
  }

  private TraderListFragment injectFragment(TraderListFragment instance) {
    // The message helper comes from the app component, and a null from it throws at once instead
    // of being stored.
    LqBaseFragmentBinder.injectMessageHelper(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    TraderListInjector.injectPresenter(instance, createPresenter());
    TraderListInjector.injectSearchBar(
        instance, ActivityModuleProvider.provideSearchBarHelper(fragmentModule));
    return instance;
  }

  private TraderListPresenter injectPresenter(TraderListPresenter instance) {
    // The view is whatever the view module holds; TraderListFragment.initData passes the fragment
    // itself.
    TraderListPresenterInjector.injectView(
        instance, TraderListViewFactory.provideView(viewModule));
    TraderListPresenterInjector.injectApi(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.tradingInfoService()));
    return instance;
  }

  @Override
  public void inject(TraderListFragment fragment) {
    injectFragment(fragment);
  }

  public static final class TraderListComponentBuilder {
    private TraderListViewModule viewModule;

    private FragmentModule fragmentModule;

    private AppComponent2 appComponent;

    private TraderListComponentBuilder() {
    }

    public TraderListComponentBuilder appComponent(AppComponent2 appComponent) {
      // A null argument throws NullPointerException immediately instead of failing later in build.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public TraderListComponent build() {
      // The first module not set throws IllegalStateException here, so all three setters must be
      // called before build.
      dagger.internal.Preconditions.checkBuilderRequirement(viewModule, TraderListViewModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new TraderListComponentImpl(viewModule, fragmentModule, appComponent);
    }

    public TraderListComponentBuilder fragmentModule(FragmentModule fragmentModule) {
      dagger.internal.Preconditions.checkNotNull(fragmentModule);
      this.fragmentModule = fragmentModule;
      return this;
    }

    public TraderListComponentBuilder viewModule(TraderListViewModule viewModule) {
      dagger.internal.Preconditions.checkNotNull(viewModule);
      this.viewModule = viewModule;
      return this;
    }
  }
}
