/*
 * Wires an AgentWebFragment to its dependencies: the Builder collects a FragmentModule and an
 * AppComponent2, checks that both were given, and builds the component. Calling inject first sets
 * the fragment's message helper from the app component. It then creates a fresh AgentWebPresenter,
 * fills its fragment, user, login service, Gson and context fields, and hands it to the fragment.
 * Each value taken from the app component is null-checked, so a missing dependency fails during
 * injection rather than at first use.
 */
package com.zenmerel.zf.super_web;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class AgentWebComponentImpl implements AgentWebComponent {
  private final FragmentModule fragmentModule;

  private final AppComponent2 appComponent;

  /**
   * Private, so instances only come from Builder.build after both inputs are checked.
   */
  private AgentWebComponentImpl(FragmentModule fragmentModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AgentWebFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each call builds a new presenter, so every inject call gives the fragment its own instance
   * rather than a shared one.
   */
  private AgentWebPresenter createPresenter() {
    return populatePresenter(AgentWebPresenter_Factory.newInstance());
  }

  private AgentWebFragment injectFragment(AgentWebFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMessageHelper()));
    AgentWebFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private AgentWebPresenter populatePresenter(AgentWebPresenter instance) {
    // The presenter's fragment is the WebFragment the module was built with; the provider throws
    // if the module holds null.
    AgentWebPresenter_MembersInjector.injectFragment(instance, FragmentModule_ProvideFragmentFactory.provideFragment(fragmentModule));
    AgentWebPresenter_MembersInjector.injectUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    AgentWebPresenter_MembersInjector.injectLoginService(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginService()));
    AgentWebPresenter_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    AgentWebPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    return instance;
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected here, so build only has to check that each setter was called at all.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails if either setter was never called; the setters may be called in any order before this.
     */
    public AgentWebComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new AgentWebComponentImpl(fragmentModule, appComponent);
    }
  }
}
