/*
 * Builds the dependency graph for the information screen and injects it into an
 * InformationFragment. The Builder takes an InformationModule and an AppComponent2, and build will
 * not proceed unless both were given. On inject, the fragment receives the message helper from the
 * app component and a newly created presenter. That presenter gets its view from the module and
 * its notice repository from the app component, so each inject call yields a separate presenter.
 */
package com.zenmerel.zf.home.information;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerInformationComponent implements InformationComponent {
  private final AppComponent2 appComponent;

  private final InformationModule informationModule;

  private DaggerInformationComponent(InformationModule informationModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.informationModule = informationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private InformationPresenter createPresenter() {
    // Creates a bare presenter and fills in its view and repository before returning it, so
    // callers never get a half-wired presenter.
    return injectPresenter(InformationPresenter_Factory.newInstance());
  }

  private InformationFragment injectFragment(InformationFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    InformationFragmentInjector.setPresenter(instance, createPresenter());
    return instance;
  }

  private InformationPresenter injectPresenter(InformationPresenter instance) {
    InformationPresenter_MembersInjector.setView(instance, InformationModule_ProvideViewFactory.provideView(informationModule));
    // Throws if the app component returns a null notice API, rather than leaving the presenter
    // with a null repository.
    InformationPresenter_MembersInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.noticeApi()));
    return instance;
  }

  @Override
  public void inject(InformationFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private AppComponent2 appComponent;

    private InformationModule informationModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InformationComponent build() {
      // build throws an IllegalStateException naming whichever of the two was never set.
      Preconditions.checkBuilderRequirement(informationModule, InformationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerInformationComponent(informationModule, appComponent);
    }

    public Builder informationModule(InformationModule informationModule) {
      this.informationModule = Preconditions.checkNotNull(informationModule);
      return this;
    }
  }
}
