package com.zenmerel.zf.warehousing.picking.detail;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * Builds the detail fragment's dependencies from the app component and the module that carries the
 * view.
 */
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

  /**
   * The presenter is built fresh for each injection, and the view it receives is the fragment held
   * by the module.
   */
  private PickingDetailFragment injectFragment(PickingDetailFragment fragment) {
    LqBaseFragmentBinder.injectMessageHelper(fragment, b.a.b_2.c(appComponent.toastUtils()));
    PickingDetailFragmentInjector.setPresenter(fragment, providePresenter());
    PickingDetailFragmentInjector.setConstantDataManager(fragment, b.a.b_2.c(appComponent.constantDataManager()));
    PickingDetailFragmentInjector.setGson(fragment, b.a.b_2.c(appComponent.gson()));
    PickingDetailFragmentInjector.setUser(fragment, b.a.b_2.c(appComponent.loginUser()));
    return fragment;
  }

  private PickingDetailPresenter providePresenter() {
    return injectPresenter(PickingDetailPresenterFactory.newInstance());
  }

  /**
   * Presenter fields are set in this order after construction; its constructor only prepares
   * fields and disposables.
   */
  private PickingDetailPresenter injectPresenter(PickingDetailPresenter instance) {
    PickingDetailPresenterInjector.setView(instance, PickingDetailModule_ProvideViewFactory.provideView(pickingDetailModule));
    PickingDetailPresenterInjector.setUser(instance, b.a.b_2.c(appComponent.loginUser()));
    PickingDetailPresenterInjector.setApi(instance, b.a.b_2.c(appComponent.receiptService()));
    PickingDetailPresenterInjector.setGson(instance, b.a.b_2.c(appComponent.gson()));
    PickingDetailPresenterInjector.setGreenCache(instance, b.a.b_2.c(appComponent.daoSession()));
    return instance;
  }

  public static final class Builder {
    private PickingDetailModule pickingDetailModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder pickingDetailModule(PickingDetailModule pickingDetailModule) {
      this.pickingDetailModule = b.a.b_2.b(pickingDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = b.a.b_2.b(appComponent);
      return this;
    }

    /**
     * Both the module and the app component have to be given before build, or the checks here
     * fail.
     */
    public PickingDetailComponent build() {
      b.a.b_2.a(pickingDetailModule, PickingDetailModule.class);
      b.a.b_2.a(appComponent, AppComponent2.class);
      return new DaggerPickingDetailComponent(pickingDetailModule, appComponent);
    }
  }
}
