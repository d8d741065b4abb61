/*
 * Wires a UserFragment and a new UserPresenter from an app-wide component and a UserModule that
 * supplies the fragment as the view. The Builder collects both inputs and build creates the
 * component. inject then copies the app's shared objects into the fragment's fields, creating and
 * filling a presenter along the way. A null from the app component stops injection with an
 * exception.
 */
package com.zenmerel.zf.me;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class UserComponentImpl implements UserComponent {
  /**
   * Source of the shared app-wide objects; each getter result is null-checked before it is stored.
   */
  private final AppComponent2 appComponent;

  /**
   * Supplies the UserView handed to the presenter.
   */
  private final UserModule userModule;

  private UserComponentImpl(UserModule userModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.userModule = userModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UserFragment userFragment) {
    injectUserFragment(userFragment);
  }

  /**
   * Fills the base class's message helper first, then the presenter and shared data. A presenter
   * is built on each call, so injecting twice replaces the fragment's presenter with a new one.
   */
  private UserFragment injectUserFragment(UserFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    UserFragmentInjector.setPresenter(instance, provideUserPresenter());
    UserFragmentInjector.setGson(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.gson()));
    UserFragmentInjector.setConstantDataManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
    UserFragmentInjector.setLoginUser(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    return instance;
  }

  /**
   * Not cached: each call returns a new presenter.
   */
  private UserPresenter provideUserPresenter() {
    return injectUserPresenter(UserPresenterFactory.create());
  }

  private UserPresenter injectUserPresenter(UserPresenter instance) {
    // The view comes from the module, which holds the fragment itself, so the fragment and its
    // presenter end up referring to each other.
    UserPresenterInjector.setView(instance, UserModuleProvideViewFactory.provideView(userModule));
    UserPresenterInjector.setLoginUser(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    // The login service is stored as the presenter's user API.
    UserPresenterInjector.setUserApi(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.loginService()));
    UserPresenterInjector.setGson(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.gson()));
    UserPresenterInjector.setDaoSession(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    UserPresenterInjector.setTokenInterceptor(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.tokenInterceptor()));
    return instance;
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public UserComponent build() {
      // Both inputs are required, and build throws if either was never set.
      dagger.internal.Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new UserComponentImpl(userModule, appComponent);
    }

    public Builder userModule(UserModule userModule) {
      // Rejects null at once rather than waiting for build.
      this.userModule = dagger.internal.Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
