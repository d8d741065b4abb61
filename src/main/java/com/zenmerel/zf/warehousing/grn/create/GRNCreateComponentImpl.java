/*
 * Builds the entry-receipt graph. The builder requires the view module, the fragment module and
 * the app component. inject runs injectFragment, which sets the message helper, a new presenter,
 * gson, the login user and a scan helper through the injector helpers. createPresenter takes a
 * bare presenter from its factory, and injectPresenter fills it with the view, the login user, the
 * receipt service, the unique-code service as its repository, gson and the dao session.
 */
package com.zenmerel.zf.warehousing.grn.create;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.common.module.TagProvider;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * Builds the entry receipt screen's object graph from the app component, the module holding the
 * view and the fragment module that gives the unique-code scan helper.
 */
public final class GRNCreateComponentImpl implements GRNCreateComponent {
  /**
   * Supplies the view that every presenter created here receives.
   */
  private final GRNCreateViewModule module;

  /**
   * The source of the scan helper, built by the fragment with the "warehouseentry_receipt" tag.
   */
  private final FragmentModule2 fragmentModule;

  private final AppComponent2 appComponent;

  public static GRNCreateComponentBuilder builder() {
    return new GRNCreateComponentBuilder();
  }

  /**
   * Each inject call creates a new presenter and a new scan helper.
   */
  private GRNFragment injectFragment(GRNFragment instance) {
    // The message helper is set through the library binder rather than through
    // GRNFragmentInjector.
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getToastUtils()));
    // The presenter is fully built, with all of its own fields set, before it is handed to the
    // fragment.
    GRNFragmentInjector.setPresenter(instance, createPresenter());
    GRNFragmentInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    GRNFragmentInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    // TagProvider is called on each inject, giving the fragment a scan helper built from the
    // stored fragment module.
    GRNFragmentInjector.setScanHelper(instance, TagProvider.provideScanHelper(fragmentModule));
    return instance;
  }

  private GRNCreatePresenter injectPresenter(GRNCreatePresenter instance) {
    // The view is taken from the module through its factory, so the presenter talks back to the
    // same fragment.
    GRNCreatePresenterInjector.setView(instance, GRNCreateViewFactory.provideView(module));
    GRNCreatePresenterInjector.setLoginUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    GRNCreatePresenterInjector.setApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.getReceiptService()));
    // The unique-code service is what the presenter receives as its repository.
    GRNCreatePresenterInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getUniqueCodeService()));
    GRNCreatePresenterInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    GRNCreatePresenterInjector.setDaoSession(instance, Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    return instance;
  }

  private GRNCreatePresenter createPresenter() {
    // The factory returns an empty presenter that injectPresenter then fills.
    return injectPresenter(GRNCreatePresenterFactory.newPresenter());
  }

  @Override
  public void inject(GRNFragment target) {
    // The instance returned by injectFragment is ignored, because the target is filled in place.
    injectFragment(target);
  }

  private GRNCreateComponentImpl(GRNCreateViewModule moduleParam, FragmentModule2 fragmentModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static final class GRNCreateComponentBuilder {
    private GRNCreateViewModule module;

    private FragmentModule2 fragmentModule;

    private AppComponent2 appComponent;

    private GRNCreateComponentBuilder() {
    }

    public GRNCreateComponentBuilder appComponent(AppComponent2 appComponent) {
      // Preconditions.checkNotNull throws a NullPointerException on a null argument, so a bad
      // value fails at the setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GRNCreateComponentBuilder module(GRNCreateViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public GRNCreateComponentBuilder fragmentModule(FragmentModule2 fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * module, fragmentModule and appComponent must all be set before build, or it throws.
     */
    public GRNCreateComponent build() {
      // The checks run in this order, so the first missing value is the one reported.
      Preconditions.checkBuilderRequirement(module, GRNCreateViewModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new GRNCreateComponentImpl(module, fragmentModule, appComponent);
    }
  }
}
