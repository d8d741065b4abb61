/*
 * Wires up a SplashFragment: the builder takes a SplashModule and an AppComponent2, and inject()
 * fills the fragment's message helper, data manager and a newly built SplashPresenter. The
 * presenter gets app-wide objects from the AppComponent2, and its fragment and view from the
 * module; both of those are the single SplashView passed to SplashModule.
 */
package com.zenmerel.zf.splash;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class SplashComponentImpl implements SplashComponent {
  private final AppComponent2 appComponent;

  private final SplashModule module;

  private SplashComponentImpl(SplashModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashFragment be) {
    injectFragment(be);
  }

  /**
   * Each call builds a new presenter through createPresenter; checkNotNullFromComponent throws a
   * NullPointerException if the app component hands back null.
   */
  private SplashFragment injectFragment(SplashFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    SplashInjector.setPresenter(instance, createPresenter());
    SplashInjector.setDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
    return instance;
  }

  private SplashPresenter injectPresenter(SplashPresenter instance) {
    SplashPresenter_Injector.setContext(instance, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    // Fragment and view are the same object held by the module, seen through two types.
    SplashPresenter_Injector.setFragment(instance, SplashModule_ProvideFragmentFactory.provideFragment(module));
    SplashPresenter_Injector.setDataStore(instance, Preconditions.checkNotNullFromComponent(appComponent.accountApi()));
    SplashPresenter_Injector.setTokenInterceptor(instance, Preconditions.checkNotNullFromComponent(appComponent.tokenInterceptor()));
    SplashPresenter_Injector.setView(instance, SplashModule_ProvideViewFactory.provideView(module));
    SplashPresenter_Injector.setDaoSession(instance, Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    SplashPresenter_Injector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    return instance;
  }

  private SplashPresenter createPresenter() {
    return injectPresenter(SplashPresenter_Factory.create());
  }

  public static final class Builder {
    private SplashModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; a missing module or app component makes build throw
     * IllegalStateException, while passing null to a setter fails at once.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(module, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new SplashComponentImpl(module, appComponent);
    }
  }
}
