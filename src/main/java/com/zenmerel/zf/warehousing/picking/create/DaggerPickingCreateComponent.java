/*
 * Assembles the picking create fragment's dependencies. The Builder collects the view module, the
 * fragment module and the app component, and inject then fills the fragment's fields from them.
 * Services come from the app component and the scan helper from the fragment module. The presenter
 * comes from providePresenter, which creates an instance and sets its view, user, receipt and
 * unique code services, image uploader, gson and dao session through static setters. Each builder
 * setter rejects null at once, so build only has to check that none was skipped.
 */
package com.zenmerel.zf.warehousing.picking.create;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.common.module.TagProvider;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

/**
 * Builds the create fragment's dependencies from the app component and the module that carries the
 * view.
 */
public final class DaggerPickingCreateComponent implements PickingCreateComponent {
  /**
   * Read only in providePresenter, which asks it for the view on each injection.
   */
  private final PickingCreateModule module;

  private final FragmentModule2 fragmentModule;

  /**
   * Every service is fetched from here and checked with a Preconditions call, so a null from the
   * app component makes injection throw instead of leaving a field null.
   */
  private final AppComponent2 appComponent;

  private DaggerPickingCreateComponent(PickingCreateModule moduleParam,
      FragmentModule2 fragmentModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is built fresh for each injection, and the view it receives is the fragment held
   * by the module.
   */
  @Override
  public void inject(PickingCreateFragment fragment) {
    LqBaseFragmentBinder.injectMessageHelper(fragment, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    // loginUser is read twice per injection, once for the fragment and once for the presenter;
    // whether both are the same object depends on the app component.
    fragment.presenter = providePresenter();
    fragment.gson = Preconditions.checkNotNullFromComponent(appComponent.gson());
    fragment.user = Preconditions.checkNotNullFromComponent(appComponent.loginUser());
    // The fragment module carries the fragment and the tag string its caller gave it.
    fragment.scanHelper = TagProvider.provideScanHelper(fragmentModule);
  }

  private PickingCreatePresenter providePresenter() {
    // Fields are set through the injector after construction, so the presenter's view and services
    // stay null until this method returns.
    PickingCreatePresenter instance = PickingCreatePresenterFactory.newInstance();
    PickingCreateInjector.setView(instance, Preconditions.checkNotNullFromProvides(module.getView()));
    PickingCreateInjector.setUser(instance, Preconditions.checkNotNullFromComponent(appComponent.loginUser()));
    PickingCreateInjector.setApi(instance, Preconditions.checkNotNullFromComponent(appComponent.receiptService()));
    PickingCreateInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.uniqueCodeService()));
    PickingCreateInjector.setImageUploader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageUploader()));
    PickingCreateInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
    PickingCreateInjector.setDaoSession(instance, Preconditions.checkNotNullFromComponent(appComponent.daoSession()));
    return instance;
  }

  public static final class Builder {
    private PickingCreateModule module;

    private FragmentModule2 fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(PickingCreateModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder fragmentModule(FragmentModule2 fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module, the fragment module and the app component have to be given before build.
     */
    public PickingCreateComponent build() {
      Preconditions.checkBuilderRequirement(module, PickingCreateModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerPickingCreateComponent(module, fragmentModule, appComponent);
    }
  }
}
