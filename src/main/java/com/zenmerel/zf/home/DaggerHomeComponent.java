/*
 * Wires the home screen's dependencies in Dagger's style. The builder collects a HomeModule and an
 * app component and refuses to build without both. inject gives the fragment a message helper and
 * a newly built presenter. The presenter's view comes from the module, and its user, login service
 * and Gson come from the app component.
 */
package com.zenmerel.zf.home;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  private final AppComponent2 appComponent;

  private final HomeModule homeModule;

  private DaggerHomeComponent(HomeModule homeModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.homeModule = homeModuleParam;
  }

  public static HomeComponentBuilder builder() {
    return new HomeComponentBuilder();
  }

  @Override
  public void inject(HomeFragment target) {
    injectFragment(target);
  }

  /**
   * Nothing is cached: each call creates a fresh HomePresenter, so every inject gives the fragment
   * a new presenter.
   */
  private HomePresenter providePresenter() {
    return injectPresenter(HomePresenter_Factory.create());
  }

  private HomeFragment injectFragment(HomeFragment instance) {
    // checkNotNullFromComponent throws if the app component returns null, so a missing app-level
    // binding fails here at injection time.
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    HomeFragmentInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private HomePresenter injectPresenter(HomePresenter instance) {
    HomePresenter_MembersInjector.setView(instance, HomeModule_ProvideViewFactory.provideView(homeModule));
    HomePresenter_MembersInjector.setUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    HomePresenter_MembersInjector.setLoginService(instance, Preconditions.checkNotNullFromComponent(appComponent.loginService()));
    HomePresenter_MembersInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    // Runs last so that onInjected sees all four fields already set.
    HomePresenter_MembersInjector.injectMembers(instance);
    return instance;
  }

  public static final class HomeComponentBuilder {
    private HomeModule homeModule;

    private AppComponent2 appComponent;

    private HomeComponentBuilder() {
    }

    public HomeComponentBuilder homeModule(HomeModule homeModuleParam) {
      // Setting a module or app component goes through Preconditions.b on the way in.
      this.homeModule = Preconditions.checkNotNull(homeModuleParam);
      return this;
    }

    public HomeComponentBuilder appComponent(AppComponent2 appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public HomeComponent build() {
      // Throws IllegalStateException naming the missing class when either setter was not called
      // before build.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }
}
