/*
 * Dagger component that wires DeliveryDetailFragment. The Builder takes a DeliveryDetailViewModule
 * and the app-wide AppComponent2, and build rejects either one if it is missing. inject fills the
 * fragment with the message helper, a fresh presenter, constant data, Gson and the login user. The
 * presenter is created per injection. It receives the fragment itself as its view through the
 * module, together with the login user, ReceiptService, Gson and DaoSession taken from the app
 * component.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerDeliveryDetailComponent implements DeliveryDetailComponent {
  private final DeliveryDetailViewModule fragmentModule;

  private final AppComponent2 appComponent;

  private DaggerDeliveryDetailComponent(DeliveryDetailViewModule fragmentModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DeliveryDetailFragment fragment) {
    injectFragment(fragment);
  }

  private DeliveryDetailPresenter createPresenter() {
    // Each injection creates a new presenter and injects it fully before the fragment holds it.
    DeliveryDetailPresenter target = DeliveryDetailPresenterFactory.newInstance();
    injectPresenter(target);
    return target;
  }

  private DeliveryDetailPresenter injectPresenter(DeliveryDetailPresenter instance) {
    // The view comes from the module, which wraps the fragment, so presenter callbacks go back to
    // the same fragment being injected.
    DeliveryDetailPresenterInjector.setView(instance, DeliveryDetailViewProvider.provideView(fragmentModule));
    // Each app-level value passes checkNotNullFromComponent, which throws if AppComponent2 returns
    // null.
    DeliveryDetailPresenterInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    // The ReceiptService is stored in the presenter's repository field.
    DeliveryDetailPresenterInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getReceiptService()));
    DeliveryDetailPresenterInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    DeliveryDetailPresenterInjector.setDaoSession(instance, Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    return instance;
  }

  private DeliveryDetailFragment injectFragment(DeliveryDetailFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getToastUtils()));
    DeliveryDetailFragmentInjector.setPresenter(instance, createPresenter());
    DeliveryDetailFragmentInjector.setConstantDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getConstantDataManager()));
    DeliveryDetailFragmentInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    DeliveryDetailFragmentInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    return instance;
  }

  public static final class Builder {
    private DeliveryDetailViewModule fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder setFragmentModule(DeliveryDetailViewModule fragmentModule) {
      // A null module is rejected at once, not later at build.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DeliveryDetailComponent build() {
      // checkBuilderRequirement throws if the matching setter was never called.
      Preconditions.checkBuilderRequirement(fragmentModule, DeliveryDetailViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerDeliveryDetailComponent(fragmentModule, appComponent);
    }
  }
}
