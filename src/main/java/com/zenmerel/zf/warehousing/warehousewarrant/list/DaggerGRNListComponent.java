/*
 * Wires a GRNListFragment: inject sets its message helper, a freshly built presenter and its
 * constant manager. Each of these comes from the app component, except the presenter's view, which
 * comes from the view module. The builder collects both dependencies, checks them in build, and
 * passes them to the private constructor. After that, each inject call asks the app component for
 * its services again.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.list;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

/**
 * Builds the list of entry receipts waiting to be put in from the app component and the view
 * module; a new presenter per inject.
 */
public final class DaggerGRNListComponent implements GRNListComponent {
  private final AppComponent2 appComponent;

  private final GRNListViewModule viewModule;

  private DaggerGRNListComponent(GRNListViewModule viewModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter gets its view before its service; a null from either provider throws here, not
   * during a later load.
   */
  private WarehouseReceiptListPresenter createPresenter() {
    WarehouseReceiptListPresenter instance = WarehouseReceiptListPresenterFactory.provideInstance();
    WarehouseReceiptListPresenterInjector.injectView(instance,
        Preconditions.checkNotNullFromProvides(viewModule.provideView()));
    WarehouseReceiptListPresenterInjector.injectModel(instance,
        Preconditions.checkNotNullFromComponent(appComponent.getReceiptService()));
    return instance;
  }

  @Override
  public void inject(GRNListFragment fragment) {
    LqBaseFragmentBinder.injectMessageHelper(fragment,
        Preconditions.checkNotNullFromComponent(appComponent.getToastUtils()));
    fragment.presenter = createPresenter();
    fragment.constantDataManager =
        Preconditions.checkNotNullFromComponent(appComponent.getConstantDataManager());
  }

  /**
   * viewModule and appComponent must both be set before build.
   */
  public static final class Builder {
    private GRNListViewModule viewModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder viewModule(GRNListViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters already reject null, so these checks fail only when a setter was never called.
     */
    public GRNListComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, GRNListViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerGRNListComponent(viewModule, appComponent);
    }
  }
}
