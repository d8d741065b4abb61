/*
 * Dagger component that wires the bidding screen. The builder requires both the app component and
 * the view module, and injectMembers fills the fragment's message helper, Gson, login user and a
 * freshly built presenter. Each presenter comes from the factory and is immediately injected with
 * the module's view plus login user, API service, Gson, DAO session and image uploader from the
 * app component. Every value taken from the app component is null-checked as it is provided.
 */
package com.zenmerel.zf.disposal.apply;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class DaggerBiddingApplyComponent implements BiddingApplyComponent {
  private final AppComponent2 appComponent;

  private final BiddingApplyViewModule viewModule;

  private BiddingApplyPresenter getBiddingApplyPresenter() {
    // Builds a new presenter on every call, so each injectMembers gives the fragment its own
    // instance.
    return injectPresenter(BiddingApplyPresenterFactory.newInstance());
  }

  /**
   * Reached only through Builder.build, after both requirements are checked.
   */
  private DaggerBiddingApplyComponent(BiddingApplyViewModule viewModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(BiddingHazardousWasteApplyFragment fragment) {
    injectBiddingHazardousWasteApplyFragment(fragment);
  }

  private BiddingHazardousWasteApplyFragment injectBiddingHazardousWasteApplyFragment(BiddingHazardousWasteApplyFragment instance) {
    // checkNotNullFromComponent throws NullPointerException if the app component returns null for
    // a binding.
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    // The presenter is fully injected before it is assigned to the fragment.
    BiddingApplyFragmentInjector.setPresenter(instance, getBiddingApplyPresenter());
    BiddingApplyFragmentInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    BiddingApplyFragmentInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    return instance;
  }

  private BiddingApplyPresenter injectPresenter(BiddingApplyPresenter instance) {
    // Resolves to the fragment held by the module, so presenter callbacks land on the same
    // fragment being injected.
    BiddingApplyPresenterInjector.injectView(instance, BiddingApplyViewModule_ProvideViewFactory.provideView(viewModule));
    BiddingApplyPresenterInjector.injectLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    BiddingApplyPresenterInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.disposalApi()));
    BiddingApplyPresenterInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    BiddingApplyPresenterInjector.injectDaoSession(instance, Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    BiddingApplyPresenterInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.imageUploader()));
    return instance;
  }

  public static final class Builder {
    private BiddingApplyViewModule viewModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder setViewModule(BiddingApplyViewModule viewModule) {
      // Each setter passes its argument through Preconditions.b before storing it.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      // A null argument throws NullPointerException here, at the setter, rather than later at
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BiddingApplyComponent build() {
      // Throws IllegalStateException if either setter was skipped; for example, omitting
      // setAppComponent fails here rather than at first injection.
      Preconditions.checkBuilderRequirement(viewModule, BiddingApplyViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerBiddingApplyComponent(viewModule, appComponent);
    }
  }
}
