/*
 * Fills a DeliveryCreateFragment and its presenter through the injector helper classes. Shared
 * values come from the app component, the scan helper from the fragment module and the presenter's
 * view from the screen's module. The builder needs all three parts. inject then sets the message
 * helper, the presenter, Gson, the login user and the scan helper on the fragment, in that order.
 * The presenter is fully filled before it is set, and it reads its services, Gson, login user and
 * DAO session from the app component.
 */
package com.zenmerel.zf.warehousing.delivery.create;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.common.module.TagProvider;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * Builds the delivery create screen's object graph from the app component, the module holding the
 * view and the fragment module carrying the scan type.
 */
public final class DaggerDeliveryCreateComponent implements DeliveryCreateComponent {
  /**
   * The three fields are set only in the constructor and are read again on every inject call.
   */
  private final DeliveryCreateModule module;

  private final FragmentModule2 fragmentModule;

  private final AppComponent2 appComponent;

  private DaggerDeliveryCreateComponent(DeliveryCreateModule moduleParam,
      FragmentModule2 fragmentModuleParam, AppComponent2 appComponentParam) {
    this.module = moduleParam;
    this.fragmentModule = fragmentModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DeliveryCreateFragment fragment) {
    // The fragment returned by injectFragment is dropped; the argument is filled in place.
    injectFragment(fragment);
  }

  /**
   * Each inject call creates a new presenter; presenters are not shared between fragments.
   */
  private DeliveryCreateFragment injectFragment(DeliveryCreateFragment instance) {
    // Every value from the app component is null-checked; a null one throws here.
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    // providePresenter makes the presenter and fills all its fields before it is handed to the
    // fragment.
    DeliveryCreateFragmentInjector.setPresenter(instance, providePresenter());
    DeliveryCreateFragmentInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    DeliveryCreateFragmentInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    // The scan helper is the only value taken from the fragment module rather than the app
    // component.
    DeliveryCreateFragmentInjector.setScanHelper(instance, TagProvider.provideScanHelper(fragmentModule));
    return instance;
  }

  private DeliveryCreatePresenter providePresenter() {
    // The instance comes from the provider class and is then filled by injectPresenter.
    return injectPresenter(DeliveryCreatePresenterProvider.providePresenter());
  }

  /**
   * The presenter's view is the one the module was built with, normally the fragment itself.
   */
  private DeliveryCreatePresenter injectPresenter(DeliveryCreatePresenter instance) {
    // Only the view comes from this screen's module; every other presenter value comes from the
    // app component and is null-checked.
    DeliveryCreatePresenterInjector.setView(instance, DeliveryCreateProvider.provideView(module));
    DeliveryCreatePresenterInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    DeliveryCreatePresenterInjector.setApi(instance, Preconditions.checkNotNullFromComponent(appComponent.receiptService()));
    DeliveryCreatePresenterInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.uniqueCodeService()));
    DeliveryCreatePresenterInjector.setImageUploader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageUploader()));
    DeliveryCreatePresenterInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    DeliveryCreatePresenterInjector.setDaoSession(instance, Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    return instance;
  }

  public static final class Builder {
    private DeliveryCreateModule module;

    private FragmentModule2 fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once, so build only has to catch parts that were never set.
     */
    public Builder module(DeliveryCreateModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder fragmentModule(FragmentModule2 fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * All three parts must be set before build, or it throws.
     */
    public DeliveryCreateComponent build() {
      Preconditions.checkBuilderRequirement(module, DeliveryCreateModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerDeliveryCreateComponent(module, fragmentModule, appComponent);
    }
  }
}
