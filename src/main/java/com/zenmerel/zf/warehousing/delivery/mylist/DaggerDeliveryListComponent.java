/*
 * Wires the delivery list screen. The builder collects two modules and the app component, and
 * inject fills the fragment's fields. The presenter it receives gets its view from the screen
 * module and its repository from the app component. Nothing is cached, so each inject call builds
 * a new presenter.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class DaggerDeliveryListComponent implements DeliveryListComponent {
  private final AppComponent2 appComponent;

  private final DeliveryListModule fragmentModule;

  /**
   * Supplies only the search bar helper; fragmentModule supplies only the view.
   */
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
   * App-level values pass through checkNotNullFromComponent, which throws a NullPointerException
   * if the app component yields null, rather than leaving a null field in the fragment.
   */
  private DeliveryListFragment injectFragment(DeliveryListFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    DeliveryListFragmentInjector.setConstantDataManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
    DeliveryListFragmentInjector.setPresenter(instance, providePresenter());
    // The search bar helper comes from the common fragment module, not from this screen's module.
    DeliveryListFragmentInjector.setSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(commonModule));
    return instance;
  }

  /**
   * The view handed to the presenter is whatever DeliveryListModule holds; DeliveryListFragment
   * passes itself there, so the fragment is both the injection target and the presenter's callback
   * view.
   */
  private DeliveryListPresenter injectPresenter(DeliveryListPresenter instance) {
    DeliveryListPresenterInjector.setView(instance, DeliveryListViewProvider.provideView(fragmentModule));
    DeliveryListPresenterInjector.setRepository(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.receiptService()));
    return instance;
  }

  private DeliveryListPresenter providePresenter() {
    return injectPresenter(DeliveryListPresenterFactory.newInstance());
  }

  @Override
  public void inject(DeliveryListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each setter rejects null at once, and build throws IllegalStateException naming the module
   * class if any of the three was never set.
   */
  public static final class DeliveryListComponentBuilder {
    private DeliveryListModule fragmentModule;

    private FragmentModule commonModule;

    private AppComponent2 appComponent;

    private DeliveryListComponentBuilder() {
    }

    public DeliveryListComponentBuilder fragmentModule(DeliveryListModule fragmentModule) {
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public DeliveryListComponentBuilder commonModule(FragmentModule commonModule) {
      this.commonModule = dagger.internal.Preconditions.checkNotNull(commonModule);
      return this;
    }

    public DeliveryListComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DeliveryListComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragmentModule, DeliveryListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(commonModule, FragmentModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerDeliveryListComponent(fragmentModule, commonModule, appComponent);
    }
  }
}
