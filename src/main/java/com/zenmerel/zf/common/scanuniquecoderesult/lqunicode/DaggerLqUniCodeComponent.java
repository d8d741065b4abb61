/*
 * Builds the object graph for LqUniCodeFragment from three inputs: the app-wide component, a
 * FragmentModule wrapping the fragment, and an LqUniCodeViewModule wrapping the fragment as its
 * view. inject fills the fragment's message helper, constant data manager, search bar and list
 * presenter. The presenter is created fresh on each inject call and wired to the view module's
 * view and to the app's unique-code service. Values taken from the app component are checked for
 * null before use.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerLqUniCodeComponent implements LqUniCodeComponent {
  private final AppComponent2 appComponent;

  private final FragmentModule viewModule;

  private final LqUniCodeViewModule lqModule;

  private DaggerLqUniCodeComponent(LqUniCodeViewModule lqModuleParam,
      FragmentModule viewModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.lqModule = lqModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LqUniCodeFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The base-class message helper is set first, then the fragment's own fields; the presenter is
   * fully wired before it is assigned to the fragment.
   */
  private LqUniCodeFragment injectFragment(LqUniCodeFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNull(appComponent.getToastUtils(), "Cannot return null from a non-@Nullable component method"));
    LqUniCodeFragmentInjector.setConstantDataManager(instance, Preconditions.checkNotNull(appComponent.getConstantDataManager(), "Cannot return null from a non-@Nullable component method"));
    LqUniCodeFragmentInjector.setSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(viewModule));
    LqUniCodeFragmentInjector.setListPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Nothing is cached, so each call returns a new presenter, and injecting the same fragment twice
   * replaces its presenter.
   */
  private LqUniCodePresenter providePresenter() {
    LqUniCodePresenter instance = LqUniCodePresenterFactory.create();
    injectPresenter(instance);
    return instance;
  }

  private LqUniCodePresenter injectPresenter(LqUniCodePresenter instance) {
    LqUniCodePresenterInjector.setView(instance, LqUniCodeProvideViewFactory.provideView(lqModule));
    LqUniCodePresenterInjector.setDataService(instance, Preconditions.checkNotNull(appComponent.getUniqueCodeService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LqUniCodeViewModule lqModule;

    private FragmentModule viewModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Each setter throws on null at the call site instead of leaving the failure for build.
     */
    public Builder lqModule(LqUniCodeViewModule lqModule) {
      this.lqModule = Preconditions.checkNotNull(lqModule);
      return this;
    }

    public Builder viewModule(FragmentModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LqUniCodeComponent build() {
      // build throws if any of the three inputs was never set, because all three are required.
      Preconditions.checkBuilderRequirement(lqModule, LqUniCodeViewModule.class);
      Preconditions.checkBuilderRequirement(viewModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerLqUniCodeComponent(lqModule, viewModule, appComponent);
    }
  }
}
