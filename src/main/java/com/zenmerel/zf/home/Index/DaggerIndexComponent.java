/*
 * Wires an IndexFragment. The builder collects an IndexModule and the app-wide AppComponent2, and
 * inject() fills the fragment's fields. injectFragment passes the app's ToastUtils to the base
 * binder, builds a fresh IndexPresenter and hands over the LoginUser. The presenter gets its view
 * from the module and its LoginService from the app component. Every inject call creates a new
 * presenter, so no presenter is shared between fragments.
 */
package com.zenmerel.zf.home.Index;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class DaggerIndexComponent implements IndexComponent {
  private final AppComponent2 appComponent;

  private final IndexModule module;

  private DaggerIndexComponent(IndexModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IndexPresenter providePresenter() {
    IndexPresenter instance = IndexPresenterFactory.newPresenter();
    injectPresenter(instance);
    return instance;
  }

  /**
   * Each value fetched from appComponent is null-checked before use, so a null from the app
   * component fails here with a NullPointerException instead of later inside the fragment.
   */
  private IndexFragment injectFragment(IndexFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    IndexFragmentInjector.setPresenter(instance, providePresenter());
    LoginUser loginUser = appComponent.loginUser();
    Preconditions.checkNotNullFromComponent(loginUser);
    IndexFragmentInjector.setLoginUser(instance, loginUser);
    return instance;
  }

  private IndexPresenter injectPresenter(IndexPresenter instance) {
    // The view comes from the module. IndexFragment builds the module with itself, so the
    // presenter's view is the same fragment this presenter is injected into.
    IndexPresenterInjector.setView(instance, IndexViewFactory.provideView(module));
    LoginService loginService = appComponent.loginService();
    Preconditions.checkNotNullFromComponent(loginService);
    IndexPresenterInjector.setLoginService(instance, loginService);
    return instance;
  }

  @Override
  public void inject(IndexFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private IndexModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(IndexModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Both setters must have been called first; a missing one makes build throw
     * IllegalStateException naming the absent class.
     */
    public IndexComponent build() {
      Preconditions.checkBuilderRequirement(module, IndexModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerIndexComponent(module, appComponent);
    }
  }
}
