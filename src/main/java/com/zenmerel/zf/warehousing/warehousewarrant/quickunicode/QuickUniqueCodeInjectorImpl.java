/*
 * Fills a QuickUniqueCodeCreateFragment, and a new QuickUniqueCodePresenter for it, from the app
 * component and a view module. The Builder takes both inputs, and build checks that each was set.
 * inject writes the message helper, presenter, Gson and login user into the fragment. A new
 * presenter is made on each inject, taking its view from the module and its services from the app
 * component.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class QuickUniqueCodeInjectorImpl implements QuickUniqueCodeInjector {
  /**
   * Supplies the view handed to each presenter this injector creates.
   */
  private final QuickUniqueCodeViewModule viewModule;

  private final AppComponent2 appComponent;

  private QuickUniqueCodeInjectorImpl(QuickUniqueCodeViewModule viewModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuickUniqueCodeCreateFragment fragment) {
    injectFragment(fragment);
  }

  private QuickUniqueCodeCreateFragment injectFragment(QuickUniqueCodeCreateFragment instance) {
    // checkNotNullFromComponent throws if the component returns null for a binding.
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    // A new presenter per inject call, so presenters are never shared between fragments.
    QuickUniqueCodeFragmentSetter.setPresenter(instance, createPresenter());
    QuickUniqueCodeFragmentSetter.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    QuickUniqueCodeFragmentSetter.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    return instance;
  }

  private QuickUniqueCodePresenter injectPresenter(QuickUniqueCodePresenter instance) {
    // The module's view is the fragment itself, since the fragment passes itself when building the
    // module.
    QuickUniqueCodePresenterSetter.setView(instance, QuickUniqueCodeViewProvider.provideView(viewModule));
    QuickUniqueCodePresenterSetter.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    QuickUniqueCodePresenterSetter.setLoginService(instance, Preconditions.checkNotNullFromComponent(appComponent.loginService()));
    QuickUniqueCodePresenterSetter.setUniqueCodeApi(instance, Preconditions.checkNotNullFromComponent(appComponent.uniqueCodeService()));
    QuickUniqueCodePresenterSetter.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    QuickUniqueCodePresenterSetter.setDaoSession(instance, Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    return instance;
  }

  private QuickUniqueCodePresenter createPresenter() {
    return injectPresenter(QuickUniqueCodePresenterFactory.create());
  }

  public static final class Builder {
    private QuickUniqueCodeViewModule viewModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent2 appComponent) {
      // Rejects null right away instead of waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder viewModule(QuickUniqueCodeViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public QuickUniqueCodeInjector build() {
      // build throws if either setter was never called.
      Preconditions.checkBuilderRequirement(viewModule, QuickUniqueCodeViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new QuickUniqueCodeInjectorImpl(viewModule, appComponent);
    }
  }
}
