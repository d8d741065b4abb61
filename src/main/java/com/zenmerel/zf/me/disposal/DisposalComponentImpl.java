/*
 * Wires a DisposalCreateFragment and a newly built DisposalPresenter from an AppComponent2 and a
 * DisposalViewModule. The builder collects both inputs, and build() refuses to go on unless each
 * was supplied. inject() sets the fragment's fields and creates the presenter along the way,
 * giving it the module's view and the app component's services. Every value taken from the app
 * component passes through a Dagger null check, so a null service fails at injection time rather
 * than later during use.
 */
package com.zenmerel.zf.me.disposal;

import dagger.internal.Preconditions;

import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.zenmerel.app.AppComponent2;

public final class DisposalComponentImpl implements DisposalComponent {
  private final AppComponent2 appComponent;

  private final DisposalViewModule viewModule;

  private DisposalComponentImpl(DisposalViewModule viewModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static DisposalComponentBuilder builder() {
    return new DisposalComponentBuilder();
  }

  /**
   * Each call yields a new presenter, so every inject() gives the fragment its own instance,
   * already holding its view and services.
   */
  private DisposalPresenter createPresenter() {
    DisposalPresenter instance = DisposalPresenterFactory.create();
    injectPresenter(instance);
    return instance;
  }

  private DisposalCreateFragment injectFragment(DisposalCreateFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    // The presenter is built here rather than shared, and its view comes from viewModule, which
    // the fragment supplies as itself.
    DisposalFragmentInjector.setPresenter(instance, createPresenter());
    DisposalFragmentInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    DisposalFragmentInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    return instance;
  }

  private DisposalPresenter injectPresenter(DisposalPresenter instance) {
    DisposalPresenterInjector.setView(instance, DisposalViewProvider.provideView(viewModule));
    DisposalPresenterInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    DisposalPresenterInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.disposalCompanyApi()));
    DisposalPresenterInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    DisposalPresenterInjector.setGreenService(instance, Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    DisposalPresenterInjector.setUploader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageUploader()));
    return instance;
  }

  @Override
  public void inject(DisposalCreateFragment target) {
    injectFragment(target);
  }

  public static final class DisposalComponentBuilder {
    private DisposalViewModule viewModule;

    private AppComponent2 appComponent;

    private DisposalComponentBuilder() {
    }

    public DisposalComponentBuilder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both checks throw if the matching setter was never called, and the setters already reject
     * null, so a built component holds two non-null inputs.
     */
    public DisposalComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, DisposalViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DisposalComponentImpl(viewModule, appComponent);
    }

    public DisposalComponentBuilder viewModule(DisposalViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }
  }
}
