/*
 * Wires PickingDetailFragment and a new PickingDetailPresenter from an AppComponent2 and a
 * PickingDetailModule. The Builder must receive both before build(), which otherwise throws
 * IllegalStateException. inject() then sets the fragment's message helper, presenter, constant
 * data manager, Gson and user. Each inject call builds a fresh presenter whose view comes from the
 * module, so presenter callbacks reach whatever view the module wraps.
 */
package com.zenmerel.zf.warehousing.picking.detail;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class DaggerPickingDetailComponent implements PickingDetailComponent {
  private final PickingDetailModule pickingDetailModule;

  private final AppComponent2 appComponent;

  private DaggerPickingDetailComponent(PickingDetailModule pickingDetailModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.pickingDetailModule = pickingDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PickingDetailFragment fragment) {
    injectFragment(fragment);
  }

  private PickingDetailFragment injectFragment(PickingDetailFragment fragment) {
    // checkNotNullFromComponent throws NullPointerException when the app component returns null
    // for a dependency, so a missing binding fails during injection rather than on first use.
    LqBaseFragmentBinder.injectMessageHelper(fragment, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    // A new presenter is made on every inject call; injecting the same fragment twice replaces its
    // presenter without releasing the old one's subscriptions.
    PickingDetailFragmentInjector.setPresenter(fragment, providePresenter());
    PickingDetailFragmentInjector.setConstantDataManager(fragment, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
    PickingDetailFragmentInjector.setGson(fragment, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.gson()));
    PickingDetailFragmentInjector.setUser(fragment, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    return fragment;
  }

  private PickingDetailPresenter providePresenter() {
    // The constructor already sets up fields and disposables, so only the outside dependencies are
    // filled in afterwards.
    return injectPresenter(PickingDetailPresenterFactory.newInstance());
  }

  private PickingDetailPresenter injectPresenter(PickingDetailPresenter instance) {
    // The view is whatever the module holds, which the fragment sets to itself.
    PickingDetailPresenterInjector.setView(instance, PickingDetailModule_ProvideViewFactory.provideView(pickingDetailModule));
    PickingDetailPresenterInjector.setUser(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    PickingDetailPresenterInjector.setApi(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.receiptService()));
    PickingDetailPresenterInjector.setGson(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.gson()));
    PickingDetailPresenterInjector.setDaoSession(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    return instance;
  }

  public static final class Builder {
    private PickingDetailModule pickingDetailModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder pickingDetailModule(PickingDetailModule pickingDetailModule) {
      // Null is rejected right away, when the value is set, instead of waiting for build().
      this.pickingDetailModule = dagger.internal.Preconditions.checkNotNull(pickingDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PickingDetailComponent build() {
      // Both requirements are checked in turn, so the first missing one is the one reported.
      dagger.internal.Preconditions.checkBuilderRequirement(pickingDetailModule, PickingDetailModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerPickingDetailComponent(pickingDetailModule, appComponent);
    }
  }
}
