/*
 * Wires a GRNDetailFragment's dependencies by hand: the Builder collects the view wrapper, the
 * common module and the app component, build() rejects any that was never set, and inject() fills
 * the fragment's fields. Each inject call gives the fragment a fresh presenter, which its factory
 * builds and which is then given the view from the wrapper plus shared objects from the app
 * component. Values from the app component pass a not-null check, so a null getter result fails at
 * injection time rather than later.
 */
package com.zenmerel.zf.warehousing.grn.detail;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.CommonModule;
import com.zenmerel.zf.common.module.CommonModuleFactory;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class DaggerGRNDetailComponent implements GRNDetailComponent {
  /**
   * Holds the view the presenter reports to; GRNDetailViewFactory unwraps it on each presenter
   * creation.
   */
  private final GRNDetailViewWrapper module;

  private final AppComponent2 appComponent;

  private final CommonModule commonModule;

  private DaggerGRNDetailComponent(GRNDetailViewWrapper module, CommonModule commonModule, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
    this.commonModule = commonModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a new presenter, so two inject calls give two fragments separate presenters.
   */
  private GRNDetailPresenter createPresenter() {
    return injectPresenterDeps(GRNDetailPresenterFactory.create());
  }

  private GRNDetailFragment injectFragment(GRNDetailFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getToastUtils()));
    GRNDetailFragmentInjector.injectPresenter(instance, createPresenter());
    GRNDetailFragmentInjector.injectConstantDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getConstantDataManager()));
    // The dialog helper comes from the common module, not the app component, so it does not go
    // through the not-null check used for the other fields.
    GRNDetailFragmentInjector.injectDialogHelper(instance, CommonModuleFactory.provideReceiptEventHandler(commonModule));
    GRNDetailFragmentInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    GRNDetailFragmentInjector.injectLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    return instance;
  }

  /**
   * Sets the presenter's fields directly through the injector; this finishes before the presenter
   * reaches the fragment, since its loading methods read view and dataService.
   */
  private GRNDetailPresenter injectPresenterDeps(GRNDetailPresenter instance) {
    GRNDetailPresenterInjector.setView(instance, GRNDetailViewFactory.provideView(module));
    GRNDetailPresenterInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    GRNDetailPresenterInjector.setDataService(instance, Preconditions.checkNotNullFromComponent(appComponent.getReceiptService()));
    GRNDetailPresenterInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    GRNDetailPresenterInjector.setGreenSession(instance, Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    return instance;
  }

  @Override
  public void inject(GRNDetailFragment target) {
    injectFragment(target);
  }

  public static final class Builder {
    private GRNDetailViewWrapper module;

    private CommonModule commonModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(GRNDetailViewWrapper module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GRNDetailComponent build() {
      // Each requirement check throws if the matching setter was never called; the setters already
      // reject null, so this catches only an omitted call.
      Preconditions.checkBuilderRequirement(module, GRNDetailViewWrapper.class);
      Preconditions.checkBuilderRequirement(commonModule, CommonModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerGRNDetailComponent(module, commonModule, appComponent);
    }
  }
}
