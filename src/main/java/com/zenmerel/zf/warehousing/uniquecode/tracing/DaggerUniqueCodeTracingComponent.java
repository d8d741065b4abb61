/*
 * Builds and wires the unique-code tracing screen. A Builder collects the view module, the common
 * module and the app component, build() checks that all three are set, and inject() fills the
 * fragment's fields. Each inject call creates a fresh presenter through PresenterFactory and fills
 * its view, repository, user, Gson and database fields before handing it to the fragment. Shared
 * services such as Gson and the login user come from the app component, so the fragment and its
 * presenter get whatever instances that component returns.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

import dagger.internal.Preconditions;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.CommonModule;
import com.zenmerel.zf.common.module.CommonModuleFactory;

public final class DaggerUniqueCodeTracingComponent implements UniqueCodeTracingComponent {
  private final ViewModule viewModule;

  private final AppComponent2 appComponent;

  private final CommonModule commonModule;

  private DaggerUniqueCodeTracingComponent(ViewModule viewModuleParam,
      CommonModule commonModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.commonModule = commonModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the fragment's fields in this order. The presenter is fully injected inside
   * providePresenter before it is assigned, so the fragment never holds a half-wired presenter.
   * Every app-component value passes through checkNotNullFromComponent, which throws
   * NullPointerException if the component returns null.
   */
  private UniqueCodeTracingFragment injectUniqueCodeTracingFragment(
      UniqueCodeTracingFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    UniqueCodeTracingFragment_MembersInjector.injectPresenter(instance, providePresenter());
    UniqueCodeTracingFragment_MembersInjector.injectConstantDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
    // The event handler comes from the common module that initData builds around this same
    // fragment, so clicks on event links are handled by an object tied to that fragment.
    UniqueCodeTracingFragment_MembersInjector.injectEventPresenter(instance, CommonModuleFactory.provideReceiptEventHandler(commonModule));
    UniqueCodeTracingFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    UniqueCodeTracingFragment_MembersInjector.injectLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    return instance;
  }

  private UniqueCodeTracingPresenter injectUniqueCodeTracingPresenter(
      UniqueCodeTracingPresenter instance) {
    // The view injected here is the object given to ViewModule, which the fragment sets to itself,
    // so the presenter's results call back into that fragment.
    UniqueCodeTracingPresenter_MembersInjector.injectView(instance, ViewModuleProvideViewFactory.provideView(viewModule));
    UniqueCodeTracingPresenter_MembersInjector.injectLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    UniqueCodeTracingPresenter_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.uniqueCodeService()));
    UniqueCodeTracingPresenter_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    UniqueCodeTracingPresenter_MembersInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    return instance;
  }

  /**
   * Creates a new presenter on every call, so injecting the same fragment again replaces its
   * presenter rather than sharing one.
   */
  private UniqueCodeTracingPresenter providePresenter() {
    return injectUniqueCodeTracingPresenter(PresenterFactory.newInstance());
  }

  @Override
  public void inject(UniqueCodeTracingFragment target) {
    injectUniqueCodeTracingFragment(target);
  }

  public static final class Builder {
    private ViewModule viewModule;

    private AppComponent2 appComponent;

    private CommonModule commonModule;

    private Builder() {
    }

    public Builder viewModule(ViewModule viewModule) {
      // Each setter rejects null at once with NullPointerException. A part that was never set is
      // caught later, in build().
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if any of the three parts was never
     * set, since none has a default.
     */
    public UniqueCodeTracingComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      Preconditions.checkBuilderRequirement(commonModule, CommonModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerUniqueCodeTracingComponent(viewModule, commonModule, appComponent);
    }
  }
}
