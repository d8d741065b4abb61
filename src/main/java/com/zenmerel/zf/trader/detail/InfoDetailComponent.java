/*
 * Builds the detail screen's object graph from an app-level component and a module that carries
 * the view, then fills a fragment's fields. Callers use builder(), set both the module and the app
 * component, call build(), and then call inject on the fragment. injectFragment creates a fresh
 * presenter, wires it through injectPresenter, and hands it to the fragment along with services
 * from the app component.
 */
package com.zenmerel.zf.trader.detail;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class InfoDetailComponent implements InfoDetailInjector {
  private final AppComponent2 appComponent;

  private final InfoDetailModule module;

  public static final class Builder {
    private InfoDetailModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Fails with Dagger's builder-requirement error if either setter was skipped, so both must be
     * called before build.
     */
    public InfoDetailInjector build() {
      Preconditions.checkBuilderRequirement(module, InfoDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new InfoDetailComponent(module, appComponent);
    }

    /**
     * Null is rejected here, when the value is set, rather than later at build time.
     */
    public Builder setModule(InfoDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  private InfoDetailComponent(InfoDetailModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  /**
   * Each call yields a new presenter; the fragment gets exactly one because injectFragment calls
   * this once.
   */
  private InfoDetailPresenter providePresenter() {
    return injectPresenter(InfoDetailPresenterFactory.createPresenter());
  }

  private InfoDetailFragment injectFragment(InfoDetailFragment instance) {
    // Every service taken from appComponent goes through checkNotNullFromComponent, so a null from
    // the app component fails here instead of later inside the fragment.
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getToastUtils()));
    InfoDetailFieldSetter.setPresenter(instance, providePresenter());
    InfoDetailFieldSetter.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    InfoDetailFieldSetter.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    return instance;
  }

  private InfoDetailPresenter injectPresenter(InfoDetailPresenter instance) {
    // The presenter's view is the one held by the module, which the fragment's initData sets to
    // the fragment itself.
    InfoDetailPresenterSetter.setView(instance, InfoDetailViewFactory.provideView(module));
    InfoDetailPresenterSetter.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    InfoDetailPresenterSetter.setApi(instance, Preconditions.checkNotNullFromComponent(appComponent.getTradingInfoService()));
    InfoDetailPresenterSetter.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    InfoDetailPresenterSetter.setDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.getImageUploader()));
    return instance;
  }

  @Override
  public void inject(InfoDetailFragment fragment) {
    injectFragment(fragment);
  }
}
