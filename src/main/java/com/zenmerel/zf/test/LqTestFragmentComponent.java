/*
 * Dagger component that injects LqTestFragmentByBF. It gives the fragment a message helper, a
 * newly built presenter and a Gson; all but the presenter come from the app component. The builder
 * needs both an LqTestModule and an AppComponent2 before build. inject then builds a presenter
 * whose view comes from the module and whose user, login service and Gson come from the app
 * component.
 */
package com.zenmerel.zf.test;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class LqTestFragmentComponent implements LqTestFragmentInjector {
  private final LqTestModule module;

  private final AppComponent2 appComponent;

  private LqTestPresenter createPresenter() {
    // Every call makes a new presenter, so each inject call leaves the fragment holding a
    // different instance.
    return injectPresenter(LqTestPresenterFactory.create());
  }

  /**
   * Fields are set before invokeInit, so init may rely on view, user, loginService and gson being
   * present.
   */
  private LqTestPresenter injectPresenter(LqTestPresenter instance) {
    LqTestPresenterFieldSetter.setView(instance, LqTestViewFactory.provideView(module));
    LqTestPresenterFieldSetter.setUserInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    LqTestPresenterFieldSetter.setLoginService(instance, Preconditions.checkNotNullFromComponent(appComponent.loginService()));
    LqTestPresenterFieldSetter.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    LqTestPresenterFieldSetter.invokeInit(instance);
    return instance;
  }

  private LqTestFragmentByBF injectFragment(LqTestFragmentByBF instance) {
    // A null ToastUtils throws here, before anything is set on the fragment.
    ToastUtils toastUtils = appComponent.toastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    LqTestFragmentFieldSetter.setPresenter(instance, createPresenter());
    // The fragment and its presenter each ask the app component for Gson separately.
    LqTestFragmentFieldSetter.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    return instance;
  }

  @Override
  public void inject(LqTestFragmentByBF instance) {
    injectFragment(instance);
  }

  private LqTestFragmentComponent(LqTestModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static LqTestFragmentComponentBuilder builder() {
    return new LqTestFragmentComponentBuilder();
  }

  public static final class LqTestFragmentComponentBuilder {
    private LqTestModule module;

    private AppComponent2 appComponent;

    private LqTestFragmentComponentBuilder() {
    }

    public LqTestFragmentComponentBuilder setModule(LqTestModule module) {
      // Null is rejected as soon as it is passed, rather than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public LqTestFragmentComponentBuilder setAppComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LqTestFragmentInjector build() {
      // build fails if either setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(module, LqTestModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new LqTestFragmentComponent(module, appComponent);
    }
  }
}
