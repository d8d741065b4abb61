/*
 * Wires a MyGRNListFragment by hand: the Builder gathers the view wrapper, a FragmentModule and
 * the app component, build() fails if any was left unset, and inject() fills the fragment's
 * fields. The presenter is created anew for each injection and given only two fields: the view
 * unwrapped from the wrapper and the receipt service from the app component. App-component values
 * pass a not-null check, while the search bar helper comes from the FragmentModule through
 * ActivityModuleProvider without one.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class DaggerMyGRNListComponent implements MyGRNListComponent {
  private final MyGRNListViewWrapper module;

  /**
   * Source of the search bar helper given to the fragment.
   */
  private final FragmentModule commonModule;

  private final AppComponent2 appComponent;

  private DaggerMyGRNListComponent(MyGRNListViewWrapper module, FragmentModule commonModule, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.module = module;
    this.commonModule = commonModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyGRNListFragment injectView(MyGRNListFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getToastUtils()));
    MyGRNListFragmentInjector.injectConstantDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getConstantDataManager()));
    // The presenter is built while the fragment is being injected; in MyGRNListFragment.initData
    // the wrapper holds that same fragment, so the presenter reports back to it.
    MyGRNListFragmentInjector.injectPresenter(instance, createPresenter());
    MyGRNListFragmentInjector.injectSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(commonModule));
    return instance;
  }

  private MyGRNListPresenter injectPresenterDeps(MyGRNListPresenter instance) {
    MyGRNListPresenterInjector.setView(instance, MyGRNListViewFactory.provideView(module));
    MyGRNListPresenterInjector.setDataService(instance, Preconditions.checkNotNullFromComponent(appComponent.getReceiptService()));
    return instance;
  }

  private MyGRNListPresenter createPresenter() {
    return injectPresenterDeps(MyGRNListPresenterFactory.create());
  }

  @Override
  public void inject(MyGRNListFragment target) {
    injectView(target);
  }

  public static final class Builder {
    private MyGRNListViewWrapper module;

    private FragmentModule commonModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder module(MyGRNListViewWrapper module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder commonModule(FragmentModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if any setter was skipped; the setters themselves already reject null arguments.
     */
    public MyGRNListComponent build() {
      Preconditions.checkBuilderRequirement(module, MyGRNListViewWrapper.class);
      Preconditions.checkBuilderRequirement(commonModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerMyGRNListComponent(module, commonModule, appComponent);
    }
  }
}
