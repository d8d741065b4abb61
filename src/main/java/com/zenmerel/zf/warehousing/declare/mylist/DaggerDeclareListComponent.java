package com.zenmerel.zf.warehousing.declare.mylist;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

/**
 * Wires MyCreatedDeclareListFragment and its presenter from the app component and the two modules
 * given to the builder.
 */
public final class DaggerDeclareListComponent implements DeclareListComponent {
  private final AppComponent2 appComponent;

  private final DeclareListViewModule viewModule;

  private final FragmentModule fragmentModule;

  private DaggerDeclareListComponent(
      DeclareListViewModule viewModuleParam,
      FragmentModule fragmentModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.fragmentModule = fragmentModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view comes from viewModule, which injectDependencies builds around the fragment itself, so
   * the presenter reports back to that fragment.
   */
  private DeclareListPresenter injectPresenter(DeclareListPresenter instance) {
    DeclareListPresenterInjector.injectView(instance, DeclareListViewProvider.provideView(viewModule));
    DeclareListPresenterInjector.injectRepository(instance, b.a.b_2.c(appComponent.receiptService()));
    return instance;
  }

  private DeclareListPresenter providePresenter() {
    // Not cached: every call builds and injects a new presenter.
    return injectPresenter(DeclareListPresenterFactory.create());
  }

  private MyCreatedDeclareListFragment injectFragment(MyCreatedDeclareListFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, b.a.b_2.c(appComponent.toastUtils()));
    DeclareListFragmentInjector.injectConstantDataManager(instance, b.a.b_2.c(appComponent.getConstantDataManager()));
    // The presenter is fully injected before it is set on the fragment, so the fragment never
    // holds one without a view or repository.
    DeclareListFragmentInjector.injectPresenter(instance, providePresenter());
    DeclareListFragmentInjector.injectSearchBar(instance, ActivityModuleProvider.provideSearchBar(fragmentModule));
    return instance;
  }

  @Override
  public void inject(MyCreatedDeclareListFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * All three of viewModule, fragmentModule and appComponent are passed to build; each setter
   * returns this for chaining.
   */
  public static final class Builder {
    private DeclareListViewModule viewModule;

    private FragmentModule fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder viewModule(DeclareListViewModule viewModule) {
      this.viewModule = b.a.b_2.b(viewModule);
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = b.a.b_2.b(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = b.a.b_2.b(appComponent);
      return this;
    }

    public DeclareListComponent build() {
      b.a.b_2.a(viewModule, DeclareListViewModule.class);
      b.a.b_2.a(fragmentModule, FragmentModule.class);
      b.a.b_2.a(appComponent, AppComponent2.class);
      return new DaggerDeclareListComponent(viewModule, fragmentModule, appComponent);
    }
  }
}
