/*
 * Builds the dependencies of the disposal list screen and injects them into a
 * DisposalListFragment. Builder collects a DisposalListModule, a FragmentModule and an
 * AppComponent2, and build refuses to continue unless all three were given. inject then gives the
 * fragment its toast helper, a new presenter and a search-bar helper. The presenter in turn
 * receives the view held by the module and the DisposalApi from the app component.
 */
package com.zenmerel.zf.disposal.list;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;
import com.zenmerel.zf.network.DisposalApi;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class DisposalListComponent implements DisposalListInjector {
  private final AppComponent2 appComponent;

  private final DisposalListModule module;

  private final FragmentModule fragmentModule;

  private DisposalListComponent(
      DisposalListModule disposalListModuleParam,
      FragmentModule fragmentModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = disposalListModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DisposalListFragment injectFragment(DisposalListFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    // Throws if the app component returned null, so a missing dependency fails during injection
    // rather than later, when it is first used.
    dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    // Each call builds and assigns a new presenter, replacing any presenter the fragment already
    // held.
    DisposalListFragmentInjector.setPresenter(instance, createPresenter());
    DisposalListFragmentInjector.setSearchBar(instance, ActivityModuleProvider.provideSearchBarHelper(fragmentModule));
    return instance;
  }

  private DisposalListPresenter createPresenter() {
    return injectPresenter(DisposalListPresenter_Factory.newInstance());
  }

  private DisposalListPresenter injectPresenter(DisposalListPresenter instance) {
    // For this screen the module holds the fragment being injected, so the presenter and the
    // fragment end up referring to each other.
    DisposalListPresenter_MembersInjector.setView(instance, DisposalListModule_ProvideViewFactory.provideView(module));
    DisposalApi api = appComponent.disposalApi();
    dagger.internal.Preconditions.checkNotNullFromComponent(api);
    DisposalListPresenter_MembersInjector.setApi(instance, api);
    return instance;
  }

  @Override
  public void inject(DisposalListFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private DisposalListModule module;

    private FragmentModule fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent2 appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public DisposalListInjector build() {
      // Each check throws and names the missing module class; the three setters may be called in
      // any order, but all three are required.
      dagger.internal.Preconditions.checkBuilderRequirement(module, DisposalListModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DisposalListComponent(module, fragmentModule, appComponent);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      dagger.internal.Preconditions.checkNotNull(fragmentModule);
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder module(DisposalListModule module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }
}
