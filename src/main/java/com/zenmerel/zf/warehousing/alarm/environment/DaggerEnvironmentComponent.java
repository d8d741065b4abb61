/*
 * Dagger component that wires the environment screen. The builder collects the view module, the
 * fragment module and the application component, and inject fills an EnvironmentFragment with the
 * message helper, a presenter and a search bar helper. Each injection builds a new
 * EnvironmentPresenter and gives it the view from the view module and the warehouse service from
 * the application component.
 */
package com.zenmerel.zf.warehousing.alarm.environment;

import dagger.internal.Preconditions;

import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;

public final class DaggerEnvironmentComponent implements EnvironmentComponent {
  private final AppComponent2 appComponent;

  private final EnvironmentViewModule viewModule;

  private final FragmentModule lifecycleModule;

  private DaggerEnvironmentComponent(EnvironmentViewModule viewModuleParam,
      FragmentModule lifecycleModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.lifecycleModule = lifecycleModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private EnvironmentFragment injectFragment(EnvironmentFragment instance) {
    // The application component must supply a non-null message helper, or
    // checkNotNullFromComponent throws.
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMessageHelper()));
    // The presenter already has its view and service when the fragment receives it.
    EnvironmentFragmentInjector.setPresenter(instance, providePresenter());
    EnvironmentFragmentInjector.setSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(lifecycleModule));
    return instance;
  }

  private EnvironmentPresenter injectPresenter(EnvironmentPresenter instance) {
    EnvironmentPresenterInjector.injectView(instance, EnvironmentViewFactory.provideView(viewModule));
    EnvironmentPresenterInjector.injectService(instance, Preconditions.checkNotNullFromComponent(appComponent.getWarehouseService()));
    return instance;
  }

  private EnvironmentPresenter providePresenter() {
    return injectPresenter(EnvironmentPresenterFactory.newPresenter());
  }

  @Override
  public void inject(EnvironmentFragment environmentFragment) {
    injectFragment(environmentFragment);
  }

  public static final class Builder {
    private EnvironmentViewModule viewModule;

    private FragmentModule lifecycleModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      // Null is rejected at once with a NullPointerException rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * setViewModule, setLifecycleModule and setAppComponent must all be called first; a missing
     * one makes build throw IllegalStateException.
     */
    public EnvironmentComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, EnvironmentViewModule.class);
      Preconditions.checkBuilderRequirement(lifecycleModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerEnvironmentComponent(viewModule, lifecycleModule, appComponent);
    }

    public Builder setLifecycleModule(FragmentModule lifecycleModule) {
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }

    public Builder setViewModule(EnvironmentViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }
  }
}
