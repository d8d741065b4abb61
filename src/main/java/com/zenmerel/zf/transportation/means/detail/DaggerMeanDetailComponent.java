/*
 * Wires the transport means detail screen together. The Builder collects a MeanDetailModule that
 * holds the view and an AppComponent2 that supplies shared services, and build refuses to continue
 * if either is missing. inject then fills the fragment's message helper and constant data manager
 * and gives it a freshly built presenter. That presenter gets its view from the module and its two
 * network services from the app component. Each inject call builds a new presenter, so injecting
 * the same fragment twice replaces its presenter.
 */
package com.zenmerel.zf.transportation.means.detail;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.TransportService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class DaggerMeanDetailComponent implements MeanDetailComponent {
  private final AppComponent2 appComponent;

  private final MeanDetailModule module;

  private DaggerMeanDetailComponent(MeanDetailModule module, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = module;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each dependency taken from the app component is null-checked before it is assigned, so a
   * component that returns null fails here rather than later inside the fragment.
   */
  private TransportMeansDetailFragment injectFragment(TransportMeansDetailFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    ConstantDataManager constantDataManager = appComponent.constantDataManager();
    Preconditions.checkNotNullFromComponent(constantDataManager);
    MeanDetailInjectors.setConstantDataManager(instance, constantDataManager);
    MeanDetailInjectors.setPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * The view is the MeanDetailView the module was built with;
   * TransportMeansDetailFragment.initData passes the fragment itself.
   */
  private MeanDetailPresenter injectPresenter(MeanDetailPresenter instance) {
    MeanDetailPresenter_MembersInjector.injectView(instance, MeanDetailModule_ProvideViewFactory.provideView(module));
    ReceiptService receiptService = appComponent.receiptService();
    Preconditions.checkNotNullFromComponent(receiptService);
    MeanDetailPresenter_MembersInjector.injectApiService(instance, receiptService);
    TransportService transportService = appComponent.transportService();
    Preconditions.checkNotNullFromComponent(transportService);
    // The TransportService is stored in the field named transportService; every network call in the
    // presenter goes through it.
    MeanDetailPresenter_MembersInjector.injectTransportService(instance, transportService);
    return instance;
  }

  /**
   * The presenter is constructed first and its fields are injected afterwards, so view and
   * services are still null inside its constructor.
   */
  private MeanDetailPresenter createPresenter() {
    MeanDetailPresenter presenter = MeanDetailPresenter_Factory.newPresenter();
    injectPresenter(presenter);
    return presenter;
  }

  @Override
  public void inject(TransportMeansDetailFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private MeanDetailModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(MeanDetailModule module) {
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
     * checkBuilderRequirement throws when module or appComponent was never set; the setters
     * already reject null arguments.
     */
    public MeanDetailComponent build() {
      Preconditions.checkBuilderRequirement(module, MeanDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMeanDetailComponent(module, appComponent);
    }
  }
}
