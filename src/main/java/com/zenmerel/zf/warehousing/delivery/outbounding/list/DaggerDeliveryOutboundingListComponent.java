/*
 * Builds the list screen's dependencies. The app component supplies the toast helper, the constant
 * data and the receipt service, and the module supplies the view. The builder has to receive both
 * before build. Each inject call fills the fragment's fields and hands it a new presenter wired to
 * that view and service.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.list;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

/**
 * Builds the list fragment's presenter and fields from the app component and the module that
 * carries the view.
 */
public final class DaggerDeliveryOutboundingListComponent implements DeliveryOutboundingListComponent {
  private final DeliveryOutboundingListModule module;

  private final AppComponent2 appComponent;

  private DaggerDeliveryOutboundingListComponent(DeliveryOutboundingListModule moduleParam,
      AppComponent2 appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DeliveryOutboundingListFragment fragment) {
    // The app component must return non-null values here; a null one throws rather than leaving a
    // field empty.
    LqBaseFragmentBinder.injectMessageHelper(fragment, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    fragment.constantDataManager = Preconditions.checkNotNullFromComponent(appComponent.constantDataManager());
    fragment.presenter = providePresenter();
  }

  /**
   * A new presenter is made per call, so injecting twice gives the fragment a different presenter
   * with its own paging state.
   */
  private DeliveryOutboundingListPresenter providePresenter() {
    DeliveryOutboundingListPresenter presenter = new DeliveryOutboundingListPresenter();
    presenter.view = Preconditions.checkNotNullFromProvides(module.getView());
    presenter.repository = Preconditions.checkNotNullFromComponent(appComponent.receiptService());
    return presenter;
  }

  public static final class Builder {
    private DeliveryOutboundingListModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(DeliveryOutboundingListModule module) {
      // A null argument throws at once instead of failing later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component have to be given before build.
     */
    public DeliveryOutboundingListComponent build() {
      // Throws IllegalStateException naming the class of whichever input was never set.
      Preconditions.checkBuilderRequirement(module, DeliveryOutboundingListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerDeliveryOutboundingListComponent(module, appComponent);
    }
  }
}
