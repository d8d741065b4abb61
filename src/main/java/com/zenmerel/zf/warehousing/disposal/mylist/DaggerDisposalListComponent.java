/*
 * Builds the object graph for the disposal receipt list screen and injects it into the fragment.
 * The Builder collects a view module, a fragment module and the app-level component. Each setter
 * null-checks its argument, and build requires all three. inject then fills the fragment's message
 * helper, constant data manager, presenter and search bar. The presenter is created fresh, with
 * its view taken from the view module and its repository taken from the app component's receipt
 * service.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class DaggerDisposalListComponent implements DisposalListComponent {
  private final AppComponent2 appComponent;

  private final DisposalListViewModule viewModule;

  private final FragmentModule activityModule;

  private DaggerDisposalListComponent(DisposalListViewModule viewModuleParam,
      FragmentModule activityModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.activityModule = activityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the presenter's view from the view module and its repository from the app component's
   * receipt service. checkNotNullFromComponent throws a NullPointerException if the app component
   * returns null, so a missing service fails here at injection rather than at the first request.
   */
  private DisposalListPresenter injectPresenter(DisposalListPresenter instance) {
    DisposalListPresenterInjector.setView(instance, DisposalListViewModule_ProvideViewFactory.provideView(viewModule));
    DisposalListPresenterInjector.setRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.receiptService()));
    return instance;
  }

  /**
   * Every call makes a new presenter, so each inject call gives the fragment its own presenter
   * with its own set of tracked requests.
   */
  private DisposalListPresenter providePresenter() {
    return injectPresenter(DisposalListPresenterFactory.provideInstance());
  }

  /**
   * Fills the fragment fields in a fixed order. The presenter's view is whatever the view module
   * holds, which initData sets to this same fragment.
   */
  private MyCreatedDisposalReceiptFragment injectFragment(MyCreatedDisposalReceiptFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.toastUtils()));
    DisposalListFragmentInjector.setConstantDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
    DisposalListFragmentInjector.setPresenter(instance, providePresenter());
    // The search bar helper comes from the fragment module and is stored in the field named
    // searchBar.
    DisposalListFragmentInjector.setSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(activityModule));
    return instance;
  }

  @Override
  public void inject(MyCreatedDisposalReceiptFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private DisposalListViewModule viewModule;

    private FragmentModule activityModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming the module class if any of the three setters was
     * never called.
     */
    public DisposalListComponent build() {
      Preconditions.checkBuilderRequirement(viewModule, DisposalListViewModule.class);
      Preconditions.checkBuilderRequirement(activityModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerDisposalListComponent(viewModule, activityModule, appComponent);
    }

    public Builder viewModule(DisposalListViewModule viewModule) {
      // A null argument throws a NullPointerException right away, at the setter, not later at
      // build.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder activityModule(FragmentModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
