package com.zenmerel.zf.warehousing.delivery.mylist;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.di.ActivityModuleProvider;
import com.zenmerel.zf.common.di.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * Wires the delivery list screen: the fragment gets its presenter, and the presenter gets the
 * fragment back as its view.
 */
public final class DaggerDeliveryListComponent implements DeliveryListComponent {
  private final AppComponent2 appComponent;

  private final DeliveryListModule fragmentModule;

  private final FragmentModule commonModule;

  private DaggerDeliveryListComponent(DeliveryListModule fragmentModuleParam,
      FragmentModule commonModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
    this.commonModule = commonModuleParam;
  }

  public static DeliveryListComponentBuilder builder() {
    return new DeliveryListComponentBuilder();
  }

  /**
   * The presenter is fully built before it is stored, so the fragment never holds a half-injected
   * presenter.
   */
  private DeliveryListFragment injectFragment(DeliveryListFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, b.a.b_2.c(appComponent.toastUtils()));
    DeliveryListFragmentInjector.setConstantDataManager(instance, b.a.b_2.c(appComponent.constantDataManager()));
    DeliveryListFragmentInjector.setPresenter(instance, providePresenter());
    // The loading helper comes from the common fragment module, not from this screen's module.
    DeliveryListFragmentInjector.setLoadingHelper(instance, ActivityModuleProvider.provideSearchBarHelper(commonModule));
    return instance;
  }

  private DeliveryListPresenter injectPresenter(DeliveryListPresenter instance) {
    // The view is the one passed to DeliveryListModule, which initData sets to the fragment
    // itself.
    DeliveryListPresenterInjector.setView(instance, DeliveryListViewProvider.provideView(fragmentModule));
    DeliveryListPresenterInjector.setRepository(instance, b.a.b_2.c(appComponent.receiptService()));
    return instance;
  }

  /**
   * Each call makes a fresh presenter, so every inject gives the fragment a new one.
   */
  private DeliveryListPresenter providePresenter() {
    return injectPresenter(DeliveryListPresenterFactory.newInstance());
  }

  @Override
  public void inject(DeliveryListFragment fragment) {
    injectFragment(fragment);
  }

  public static final class DeliveryListComponentBuilder {
    private DeliveryListModule fragmentModule;

    private FragmentModule commonModule;

    private AppComponent2 appComponent;

    private DeliveryListComponentBuilder() {
    }

    public DeliveryListComponentBuilder fragmentModule(DeliveryListModule fragmentModule) {
      this.fragmentModule = b.a.b_2.b(fragmentModule);
      return this;
    }

    public DeliveryListComponentBuilder commonModule(FragmentModule commonModule) {
      this.commonModule = b.a.b_2.b(commonModule);
      return this;
    }

    public DeliveryListComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = b.a.b_2.b(appComponent);
      return this;
    }

    /**
     * All three of fragmentModule, commonModule and appComponent are passed to the component.
     */
    public DeliveryListComponent build() {
      b.a.b_2.a(fragmentModule, DeliveryListModule.class);
      b.a.b_2.a(commonModule, FragmentModule.class);
      b.a.b_2.a(appComponent, AppComponent2.class);
      return new DaggerDeliveryListComponent(fragmentModule, commonModule, appComponent);
    }
  }
}
