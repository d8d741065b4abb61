package com.zenmerel.zf.home;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import b.a.b_2;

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

  private HomePresenter providePresenter() {
    // A fresh presenter is created and filled for every injection, so none is shared between
    // fragments.
    return injectPresenter(HomePresenter_Factory.create());
  }

  private HomeFragment injectFragment(HomeFragment instance) {
    // The base fragment's message helper is set before the presenter.
    LqBaseFragmentBinder.injectMessageHelper(instance, b_2.c(appComponent.messageHelper()));
    HomeFragmentInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private HomePresenter injectPresenter(HomePresenter instance) {
    // View comes from the module, and the other members come from the app component.
    HomePresenter_MembersInjector.setView(instance, HomeModule_ProvideViewFactory.provideView(homeModule));
    HomePresenter_MembersInjector.setUser(instance, b_2.c(appComponent.loginUser()));
    HomePresenter_MembersInjector.setSettings(instance, b_2.c(appComponent.loginService()));
    HomePresenter_MembersInjector.setGson(instance, b_2.c(appComponent.gson()));
    // Runs after all setters, so onInjected sees every member set.
    HomePresenter_MembersInjector.injectMembers(instance);
    return instance;
  }

  public static final class HomeComponentBuilder {
    private HomeModule homeModule;

    private AppComponent2 appComponent;

    private HomeComponentBuilder() {
    }

    public HomeComponentBuilder homeModule(HomeModule homeModuleParam) {
      // Setting a module or app component goes through b_2.b on the way in.
      this.homeModule = b_2.b(homeModuleParam);
      return this;
    }

    public HomeComponentBuilder appComponent(AppComponent2 appComponentParam) {
      this.appComponent = b_2.b(appComponentParam);
      return this;
    }

    /**
     * Both the module and the app component are checked before the component is built.
     */
    public HomeComponent build() {
      b_2.a(homeModule, HomeModule.class);
      b_2.a(appComponent, AppComponent2.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }
}
