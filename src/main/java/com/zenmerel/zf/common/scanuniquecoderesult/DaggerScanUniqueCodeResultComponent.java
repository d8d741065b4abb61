/*
 * Fills a ScanUniqueCodeResultFragment's fields: the message helper, constant data, Gson and the
 * logged-in user come from the app component, and a presenter is built fresh for each inject call.
 * The presenter's view comes from the module, and its data service, Gson, user and database
 * session come from the app component. The Builder must be given both the module and the app
 * component before build() will return a component.
 */
package com.zenmerel.zf.common.scanuniquecoderesult;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

/**
 * Builds the result screen's dependencies from the app component and the view module.
 */
public final class DaggerScanUniqueCodeResultComponent implements ScanUniqueCodeResultComponent {
  private final AppComponent2 appComponent;

  private final ScanUniqueCodeResultModule module;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked both arguments.
   */
  private DaggerScanUniqueCodeResultComponent(ScanUniqueCodeResultModule moduleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScanUniqueCodeResultFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each value from the app component is passed through checkNotNullFromComponent, which throws
   * NullPointerException if the component hands back null, so a missing binding fails here rather
   * than later in the fragment.
   */
  private ScanUniqueCodeResultFragment injectFragment(ScanUniqueCodeResultFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    ScanUniqueCodeResultFragmentInjector.setConstantDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
    ScanUniqueCodeResultFragmentInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    ScanUniqueCodeResultFragmentInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    ScanUniqueCodeResultFragmentInjector.setPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Builds a new presenter on every call, so each inject gives the fragment its own presenter,
   * wired to the module's view and to the app component's services.
   */
  private ScanUniqueCodeResultPresenter providePresenter() {
    ScanUniqueCodeResultPresenter instance = ScanUniqueCodePresenterFactory.create();
    // The presenter's view is the one held by the module, which is the fragment itself.
    ScanUniqueCodePresenterInjector.setView(instance, ScanUniqueCodeResultProvideViewFactory.provideView(module));
    ScanUniqueCodePresenterInjector.setDataService(instance, Preconditions.checkNotNullFromComponent(appComponent.uniqueCodeService()));
    ScanUniqueCodePresenterInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    ScanUniqueCodePresenterInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    ScanUniqueCodePresenterInjector.setGreenService(instance, Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    return instance;
  }

  public static final class Builder {
    private ScanUniqueCodeResultModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(ScanUniqueCodeResultModule module) {
      // checkNotNull throws NullPointerException for a null module at this call, rather than
      // waiting for build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ScanUniqueCodeResultComponent build() {
      // Throws IllegalStateException naming the missing class when module() or appComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(module, ScanUniqueCodeResultModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerScanUniqueCodeResultComponent(module, appComponent);
    }
  }
}
