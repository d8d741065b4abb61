package com.zenmerel.zf.transportation.means.detail;

import b.a.b_2;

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
   * Fills the fragment's dependencies: message helper, constant data manager, then a fully
   * injected presenter.
   */
  private TransportMeansDetailFragment injectFragment(TransportMeansDetailFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    b_2.c(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    ConstantDataManager constantDataManager = appComponent.constantDataManager();
    b_2.c(constantDataManager);
    MeanDetailInjectors.setConstantDataManager(instance, constantDataManager);
    // Each inject call builds a new presenter, so injecting twice replaces the earlier one.
    MeanDetailInjectors.setPresenter(instance, createPresenter());
    return instance;
  }

  private MeanDetailPresenter injectPresenter(MeanDetailPresenter instance) {
    // The presenter's view comes from the module, which holds the fragment that built it.
    MeanDetailPresenter_MembersInjector.injectView(instance, MeanDetailModule_ProvideViewFactory.provideView(module));
    ReceiptService receiptService = appComponent.receiptService();
    b_2.c(receiptService);
    MeanDetailPresenter_MembersInjector.injectApiService(instance, receiptService);
    TransportService transportService = appComponent.transportService();
    b_2.c(transportService);
    // The TransportService is stored in the field named cacheService; every network call in the
    // presenter goes through it.
    MeanDetailPresenter_MembersInjector.injectCacheService(instance, transportService);
    return instance;
  }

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
      b_2.b(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      b_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Both module and appComponent are required; build checks each one before creating the
     * component.
     */
    public MeanDetailComponent build() {
      b_2.a(module, MeanDetailModule.class);
      b_2.a(appComponent, AppComponent2.class);
      return new DaggerMeanDetailComponent(module, appComponent);
    }
  }
}
