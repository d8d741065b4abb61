/*
 * Builds and runs dependency injection for the unique-code detail screen. A Builder collects a
 * module holding the screen's view and an app component, and build() checks that both are set.
 * inject() fills the fragment's fields. It also creates a fresh presenter and fills the
 * presenter's fields from the same sources. The view comes from the module; everything else comes
 * from the app component.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class DaggerUniqueCodeDetailComponent implements UniqueCodeDetailComponent {
  /**
   * Supplies the detail view that is handed to the presenter through UniqueCodeDetailViewFactory.
   */
  private final UniqueCodeDetailModule module;

  /**
   * Source of app-wide objects such as the login user, Gson, the unique-code service, the
   * DaoSession and the constant manager.
   */
  private final AppComponent2 applicationComponent;

  private DaggerUniqueCodeDetailComponent(UniqueCodeDetailModule module,
      AppComponent2 applicationComponent) {
    this.applicationComponent = applicationComponent;
    this.module = module;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fills each presenter field in turn. Each value taken from the app component passes
   * checkNotNullFromComponent, so a null from the component fails here instead of inside the
   * presenter.
   */
  private UniqueCodeDetailPresenter injectPresenter(UniqueCodeDetailPresenter instance) {
    UniqueCodeDetailPresenterInjector.injectView(instance, UniqueCodeDetailViewFactory.provideView(module));
    UniqueCodeDetailPresenterInjector.injectLoginUser(instance, dagger.internal.Preconditions.checkNotNullFromComponent(applicationComponent.loginUser()));
    UniqueCodeDetailPresenterInjector.injectRepository(instance, dagger.internal.Preconditions.checkNotNullFromComponent(applicationComponent.uniqueCodeService()));
    UniqueCodeDetailPresenterInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNullFromComponent(applicationComponent.gson()));
    // The DaoSession is injected into the field named daoSession.
    UniqueCodeDetailPresenterInjector.injectDaoSession(instance, dagger.internal.Preconditions.checkNotNullFromComponent(applicationComponent.daoSession()));
    return instance;
  }

  private UniqueCodeDetailFragment injectFragment(UniqueCodeDetailFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, dagger.internal.Preconditions.checkNotNullFromComponent(applicationComponent.toastUtils()));
    // providePresenter builds a new presenter on every call, so each inject gives the fragment its
    // own presenter instance.
    UniqueCodeDetailInjector.injectPresenter(instance, providePresenter());
    UniqueCodeDetailInjector.injectConstantDataManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(applicationComponent.constantDataManager()));
    UniqueCodeDetailInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNullFromComponent(applicationComponent.gson()));
    UniqueCodeDetailInjector.injectLoginUser(instance, dagger.internal.Preconditions.checkNotNullFromComponent(applicationComponent.loginUser()));
    return instance;
  }

  private UniqueCodeDetailPresenter providePresenter() {
    return injectPresenter(UniqueCodeDetailPresenterFactory.newPresenter());
  }

  @Override
  public void inject(UniqueCodeDetailFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private UniqueCodeDetailModule module;

    private AppComponent2 applicationComponent;

    private Builder() {
    }

    /**
     * Throws if setModule or setApplicationComponent was never called, so both must be set before
     * build().
     */
    public UniqueCodeDetailComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, UniqueCodeDetailModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(applicationComponent, AppComponent2.class);
      return new DaggerUniqueCodeDetailComponent(module, applicationComponent);
    }

    /**
     * Rejects null at once, so a missing view fails when it is set instead of when it is injected.
     */
    public Builder setModule(UniqueCodeDetailModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setApplicationComponent(AppComponent2 applicationComponent) {
      this.applicationComponent = dagger.internal.Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
