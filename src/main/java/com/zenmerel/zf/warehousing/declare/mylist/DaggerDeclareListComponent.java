/*
 * Assembles MyCreatedDeclareListFragment's dependencies with Dagger. The Builder collects a view
 * module, a fragment module and an AppComponent2, and build refuses to proceed unless all three
 * are set. inject then writes the message helper, the constant data manager, a new
 * DeclareListPresenter and the search bar into the fragment. The presenter itself gets its view
 * from the view module and its ReceiptService from the app component.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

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
   * Sets the view before the repository; each value is looked up on every call, and a null from
   * the app component throws a NullPointerException.
   */
  private DeclareListPresenter injectPresenter(DeclareListPresenter instance) {
    DeclareListPresenterInjector.injectView(instance, DeclareListViewProvider.provideView(viewModule));
    DeclareListPresenterInjector.injectRepository(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.receiptService()));
    return instance;
  }

  /**
   * No caching: every call creates and fills a new presenter, so each injected fragment gets its
   * own.
   */
  private DeclareListPresenter providePresenter() {
    return injectPresenter(DeclareListPresenterFactory.create());
  }

  private MyCreatedDeclareListFragment injectFragment(MyCreatedDeclareListFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    DeclareListFragmentInjector.injectConstantDataManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getConstantDataManager()));
    // The presenter already has its view and repository when it is stored in the fragment.
    DeclareListFragmentInjector.injectPresenter(instance, providePresenter());
    DeclareListFragmentInjector.injectSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(fragmentModule));
    return instance;
  }

  @Override
  public void inject(MyCreatedDeclareListFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private DeclareListViewModule viewModule;

    private FragmentModule fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder viewModule(DeclareListViewModule viewModule) {
      // A null module is rejected here with a NullPointerException rather than at build time.
      this.viewModule = dagger.internal.Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first module that was never set, checked in this
     * order: view, fragment, app component.
     */
    public DeclareListComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(viewModule, DeclareListViewModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerDeclareListComponent(viewModule, fragmentModule, appComponent);
    }
  }
}
