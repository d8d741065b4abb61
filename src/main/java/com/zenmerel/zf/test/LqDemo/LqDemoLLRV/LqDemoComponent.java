/*
 * Wires an LqDemoFragment to its message helper and its presenter. The Builder collects an
 * AppComponent2 and an LqViewProvider. Each setter rejects null, and build refuses to run if
 * either was never set. inject takes ToastUtils from the app component, creates a fresh
 * LqPresenter whose view comes from the provider, and stores both on the fragment. Each inject
 * call makes a new presenter, so injecting twice replaces the earlier one.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class LqDemoComponent implements LqDemoInjector {
  private final AppComponent2 appComponent;

  private final LqViewProvider viewProvider;

  private LqDemoComponent(LqViewProvider viewProvider, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.viewProvider = viewProvider;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LqDemoFragment fragment) {
    injectFragment(fragment);
  }

  private LqDemoFragment injectFragment(LqDemoFragment instance) {
    ToastUtils toastUtils = this.appComponent.toastUtils();
    // A null ToastUtils from the app component fails here, before the fragment is touched.
    dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    // The presenter gets its view before the fragment receives it, so the fragment never holds a
    // presenter without a view.
    LqDemoFragmentBinder.setPresenter(instance, createPresenter());
    return instance;
  }

  private LqPresenter injectPresenter(LqPresenter instance) {
    LqPresenterInjector.injectView(instance, LqViewProviderFactory.provideView(this.viewProvider));
    return instance;
  }

  private LqPresenter createPresenter() {
    LqPresenter presenter = LqPresenterFactory.newPresenter();
    injectPresenter(presenter);
    return presenter;
  }

  public static final class Builder {
    private AppComponent2 appComponent;

    private LqViewProvider viewProvider;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent2 appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setViewProvider(LqViewProvider viewProvider) {
      dagger.internal.Preconditions.checkNotNull(viewProvider);
      this.viewProvider = viewProvider;
      return this;
    }

    public LqDemoInjector build() {
      // Each check throws IllegalStateException naming the missing class if its setter was never
      // called.
      dagger.internal.Preconditions.checkBuilderRequirement(viewProvider, LqViewProvider.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new LqDemoComponent(viewProvider, appComponent);
    }
  }
}
