/*
 * Hand-built injector that fills the unique-code fragment's message helper, presenter, gson and
 * login user from the app component. It builds the presenter with the fragment, taken from the
 * view module, as its view. The Builder needs both the view module and the app component before
 * build, and inject creates a new presenter on every call.
 */
package com.zenmerel.zf.warehousing.uniquecode.create;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class UniqueCodeCreateInjectorImpl implements UniqueCodeCreateInjector {
  private final UniqueCodeCreateViewModule viewModule;

  private final AppComponent2 appComponent;

  private UniqueCodeCreateInjectorImpl(UniqueCodeCreateViewModule viewModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(UniqueCodeCreateFragment fragment) {
    // Each checkNotNullFromComponent throws if the component returns null, so a missing dependency
    // fails at injection time and not on first use.
    LqBaseFragmentBinder.injectMessageHelper(fragment, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    fragment.presenter = createPresenter();
    fragment.gson = Preconditions.checkNotNullFromComponent(appComponent.gson());
    fragment.loginUser = Preconditions.checkNotNullFromComponent(appComponent.loginUser());
  }

  private UniqueCodeCreatePresenter createPresenter() {
    // The presenter's fields are assigned directly, so they must stay package-visible to this
    // class.
    UniqueCodeCreatePresenter presenter = new UniqueCodeCreatePresenter();
    // The presenter's view is the fragment held by the module.
    presenter.view = Preconditions.checkNotNullFromProvides(viewModule.getView());
    presenter.uniqueCodeApi = Preconditions.checkNotNullFromComponent(appComponent.uniqueCodeService());
    presenter.gson = Preconditions.checkNotNullFromComponent(appComponent.gson());
    return presenter;
  }

  public static final class Builder {
    private UniqueCodeCreateViewModule viewModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent2 appComponent) {
      // A null argument is rejected here at the setter, not later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder viewModule(UniqueCodeCreateViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public UniqueCodeCreateInjector build() {
      // Throws IllegalStateException naming the missing input when its setter was never called;
      // the order of the setter calls does not matter.
      Preconditions.checkBuilderRequirement(viewModule, UniqueCodeCreateViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new UniqueCodeCreateInjectorImpl(viewModule, appComponent);
    }
  }
}
