/*
 * Builds the dependencies for the material screen. The Builder collects an app component and a
 * view module, and inject fills a fragment's message helper and presenter. Each inject call
 * creates a fresh presenter, injects the module's view and the app component's inventory API into
 * it, and only then hands it to the fragment.
 */
package com.zenmerel.zf.inventory.material;

import dagger.internal.Preconditions;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.network.InventoryApi;

public final class MaterialComponentImpl implements MaterialComponent {
  private final AppComponent2 appComponent;

  private final MaterialViewModule module;

  private MaterialComponentImpl(MaterialViewModule module, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The message helper is injected before the presenter, and a null ToastUtils from the app
   * component is rejected by the check.
   */
  private MaterialFragment injectMaterialFragment(MaterialFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    // A new presenter is built per call, so injecting the same fragment twice replaces its
    // presenter.
    MaterialFragmentInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private MaterialPresenter injectMaterialPresenter(MaterialPresenter instance) {
    // In MaterialFragment.initInjector the module holds that same fragment, so the presenter calls
    // back into the fragment being injected.
    MaterialPresenterInjector.injectView(instance, MaterialViewFactory.provideView(module));
    InventoryApi api = appComponent.inventoryApi();
    Preconditions.checkNotNullFromComponent(api);
    MaterialPresenterInjector.injectApi(instance, api);
    return instance;
  }

  private MaterialPresenter providePresenter() {
    MaterialPresenter presenter = MaterialPresenterFactory.create();
    injectMaterialPresenter(presenter);
    return presenter;
  }

  @Override
  public void inject(MaterialFragment fragment) {
    injectMaterialFragment(fragment);
  }

  public static final class Builder {
    private AppComponent2 appComponent;

    private MaterialViewModule module;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public MaterialComponent build() {
      // Both parts must have been set; build fails for whichever setter was never called.
      Preconditions.checkBuilderRequirement(module, MaterialViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new MaterialComponentImpl(module, appComponent);
    }

    public Builder setModule(MaterialViewModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }
}
