/*
 * Wires an InfoCreateFragment to its presenter and to shared services taken from AppComponent2.
 * The Builder must receive both an InfoCreateModule and an AppComponent2 before build. inject then
 * fills the fragment and creates a fresh InfoCreatePresenter on each call, filling it with the
 * module's view plus the app component's login user, trading service, Gson and image uploader.
 * Every value pulled from the app component passes a not-null check.
 */
package com.zenmerel.zf.trader;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class InfoCreateComponentImpl implements InfoCreateComponent {
  private final InfoCreateModule module;

  private final AppComponent2 appComponent;

  /**
   * Each call builds a new presenter, so calling inject twice on one fragment leaves it with a
   * different presenter each time.
   */
  private InfoCreatePresenter providePresenter() {
    return injectPresenter(InfoCreatePresenterFactory.create());
  }

  /**
   * The presenter is fully built inside providePresenter before setPresenter stores it on the
   * fragment.
   */
  private InfoCreateFragment injectFragment(InfoCreateFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    InfoCreateFragmentInjector.setPresenter(instance, providePresenter());
    InfoCreateFragmentInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    InfoCreateFragmentInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    return instance;
  }

  private InfoCreatePresenter injectPresenter(InfoCreatePresenter instance) {
    // The view comes from the module, which holds the fragment passed to its constructor, so
    // presenter callbacks reach that fragment.
    InfoCreatePresenterInjector.setView(instance, InfoCreateViewProvider.provideView(module));
    InfoCreatePresenterInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    InfoCreatePresenterInjector.setApi(instance, Preconditions.checkNotNullFromComponent(appComponent.tradingInfoService()));
    InfoCreatePresenterInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    InfoCreatePresenterInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.imageUploader()));
    return instance;
  }

  private InfoCreateComponentImpl(InfoCreateModule moduleParam, AppComponent2 appComponent2Param) {
    this.appComponent = appComponent2Param;
    this.module = moduleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InfoCreateFragment target) {
    injectFragment(target);
  }

  public static final class Builder {
    private InfoCreateModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(InfoCreateModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if module or appComponent was never set; the setters already reject null, so a
     * missing call is the only way to fail here.
     */
    public InfoCreateComponent build() {
      Preconditions.checkBuilderRequirement(module, InfoCreateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new InfoCreateComponentImpl(module, appComponent);
    }
  }
}
