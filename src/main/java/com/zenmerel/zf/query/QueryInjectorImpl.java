/*
 * Fills a query fragment and a fresh presenter from the application component and the query
 * module. inject sets the fragment's toast helper, then creates the presenter and wires it, then
 * sets Gson and the user. The presenter gets the module's view, which is the same fragment, plus
 * the user, login service, Gson and DAO session. Every value taken from the component is checked,
 * and a null one throws before it is assigned.
 */
package com.zenmerel.zf.query;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

import dagger.internal.Preconditions;

public final class QueryInjectorImpl implements QueryInjector {
  /**
   * Source of the shared singletons: toast helper, Gson, login user, login service and DAO
   * session.
   */
  private final AppComponent2 appComponent;

  private final QueryModule queryModule;

  private QueryInjectorImpl(QueryModule queryModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.queryModule = queryModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QueryFragment fragment) {
    injectFragment(fragment);
  }

  private QueryFragment injectFragment(QueryFragment instance) {
    // The toast helper is assigned through the base fragment's own binder, not through
    // QueryFragmentSetters.
    ToastUtils toastUtils = appComponent.toastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    // Each inject call creates a new presenter, so injecting twice replaces the fragment's
    // presenter with another one.
    QueryFragmentSetters.setPresenter(instance, createPresenter());
    Gson gson = appComponent.gson();
    Preconditions.checkNotNullFromComponent(gson);
    QueryFragmentSetters.setGson(instance, gson);
    LoginUser user = appComponent.loginUser();
    Preconditions.checkNotNullFromComponent(user);
    QueryFragmentSetters.setUser(instance, user);
    return instance;
  }

  /**
   * Builds the presenter with its no-argument constructor, then fills its fields, so no field is
   * null when it reaches the fragment.
   */
  private QueryPresenter createPresenter() {
    return injectPresenter(QueryPresenterFactory.create());
  }

  private QueryPresenter injectPresenter(QueryPresenter instance) {
    // The view comes from the module, which makes the fragment and the presenter refer to each
    // other.
    QueryPresenterSetters.setView(instance, QueryViewFactory.provideView(queryModule));
    LoginUser user = appComponent.loginUser();
    Preconditions.checkNotNullFromComponent(user);
    QueryPresenterSetters.setUser(instance, user);
    LoginService repository = appComponent.loginService();
    Preconditions.checkNotNullFromComponent(repository);
    QueryPresenterSetters.setRepository(instance, repository);
    Gson gson = appComponent.gson();
    Preconditions.checkNotNullFromComponent(gson);
    QueryPresenterSetters.setGson(instance, gson);
    DaoSession greenService = appComponent.daoSession();
    Preconditions.checkNotNullFromComponent(greenService);
    QueryPresenterSetters.setGreenService(instance, greenService);
    return instance;
  }

  public static final class Builder {
    private QueryModule module;

    private AppComponent2 component;

    private Builder() {
    }

    public Builder queryModule(QueryModule module) {
      // Passing null throws at once, rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent2 component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public QueryInjector build() {
      // build fails if either setter was never called.
      Preconditions.checkBuilderRequirement(module, QueryModule.class);
      Preconditions.checkBuilderRequirement(component, AppComponent2.class);
      return new QueryInjectorImpl(module, component);
    }
  }
}
