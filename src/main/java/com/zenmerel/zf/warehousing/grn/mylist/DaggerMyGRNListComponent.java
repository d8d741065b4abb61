package com.zenmerel.zf.warehousing.grn.mylist;

import b.a.b_2;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * This has the same shape as the detail component: the view comes from the wrapper, the search bar
 * helper from the fragment module, and services from the app component.
 */
public final class DaggerMyGRNListComponent implements MyGRNListComponent {
  private final MyGRNListViewWrapper module;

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

  /**
   * The presenter is created fresh here, and its view is this fragment through the wrapper.
   */
  private MyGRNListFragment injectView(MyGRNListFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, b_2.c(appComponent.getToastUtils()));
    MyGRNListFragmentInjector.injectConstantDataManager(instance, b_2.c(appComponent.getConstantDataManager()));
    MyGRNListFragmentInjector.injectPresenter(instance, createPresenter());
    MyGRNListFragmentInjector.injectLoadingHelper(instance, ActivityModuleProvider.provideSearchBarHelper(commonModule));
    return instance;
  }

  private MyGRNListPresenter injectPresenterDeps(MyGRNListPresenter instance) {
    MyGRNListPresenterInjector.setView(instance, MyGRNListViewFactory.provideView(module));
    MyGRNListPresenterInjector.setDataService(instance, b_2.c(appComponent.getReceiptService()));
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
      this.module = b_2.b(module);
      return this;
    }

    public Builder commonModule(FragmentModule commonModule) {
      this.commonModule = b_2.b(commonModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = b_2.b(appComponent);
      return this;
    }

    /**
     * All three parts must have been set before this point, or the checks throw.
     */
    public MyGRNListComponent build() {
      b_2.a(module, MyGRNListViewWrapper.class);
      b_2.a(commonModule, FragmentModule.class);
      b_2.a(appComponent, AppComponent2.class);
      return new DaggerMyGRNListComponent(module, commonModule, appComponent);
    }
  }
}
