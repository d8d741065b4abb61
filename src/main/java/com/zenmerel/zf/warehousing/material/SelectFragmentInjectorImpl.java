/*
 * Wires up a material-select fragment. inject first gives it the toast helper from the app
 * component. It then builds a presenter, gives that presenter the view from the module and the
 * material API from the component, and stores it in the fragment. The builder must get both the
 * module and the app component before build. Each value taken from the component is checked for
 * null before use, so a missing one throws instead of leaving a null field.
 */
package com.zenmerel.zf.warehousing.material;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.network.MaterialApi;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class SelectFragmentInjectorImpl implements SelectFragmentInjector {
  private final AppComponent2 appComponent;

  private final ViewModule module;

  private SelectFragmentInjectorImpl(ViewModule module, AppComponent2 appComponentParam) {

    this.appComponent = appComponentParam;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private WarehousingMaterialSelectFragment injectFragment(
      final WarehousingMaterialSelectFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);

    PresenterInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Fills both fields the presenter reads when loading, so a null view or API throws here rather
   * than at load time.
   */
  private MaterialSelectPresenter injectPresenter(final MaterialSelectPresenter instance) {
    PresenterSetters.setView(instance, ViewProvider.provideView(module));
    MaterialApi repository = appComponent.materialApi();
    Preconditions.checkNotNullFromComponent(repository);
    PresenterSetters.setRepository(instance, repository);
    return instance;
  }

  private MaterialSelectPresenter createPresenter() {
    return injectPresenter(MaterialSelectPresenterFactory.newPresenter());
  }

  @Override
  public void inject(WarehousingMaterialSelectFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private ViewModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder setModule(ViewModule module) {
      // Null arguments are rejected immediately; an argument never set is caught only by build.
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public SelectFragmentInjector build() {
      // Each requirement check throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(module, ViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new SelectFragmentInjectorImpl(module, appComponent);
    }
  }
}
