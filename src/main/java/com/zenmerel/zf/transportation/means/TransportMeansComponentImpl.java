/*
 * Wires a TransportMeansFragment. The builder collects the view module, fragment module and app
 * component, and build checks that all three were given. inject then sets the fragment's message
 * helper, a new presenter, a search bar helper and the constant data manager, in that order. The
 * presenter is wired before it is handed over: it gets its view from the view module and the
 * transport service from the app component.
 */
package com.zenmerel.zf.transportation.means;

import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.ActivityModuleProvider;
import com.zenmerel.zf.common.module.FragmentModule;

public final class TransportMeansComponentImpl implements TransportMeansComponent {
  private final FragmentModule fragmentModule;

  private final TransportMeansViewModule viewModule;

  private final AppComponent2 appComponent;

  private TransportMeansComponentImpl(
      TransportMeansViewModule viewModuleParam,
      FragmentModule fragmentModuleParam,
      AppComponent2 appComponentParam) {

    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static TransportMeansComponentBuilder builder() {
    return new TransportMeansComponentBuilder();
  }

  private TransportMeansFragment injectFragment(TransportMeansFragment instance) {
    // The message helper is checked for null before it is stored on the fragment.
    LqBaseFragmentBinder.injectMessageHelper(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    // createPresenter runs on every inject, so each inject gives the fragment a new presenter that
    // already holds its view and service.
    TransportMeansInjector.injectPresenter(instance, createPresenter());
    TransportMeansInjector.injectSearchBar(
        instance, ActivityModuleProvider.provideSearchBarHelper(fragmentModule));
    // This manager is what the adapter's type labels read through getConstant; a null from the app
    // component throws here.
    TransportMeansInjector.injectConstantDataManager(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.constantDataManager()));
    return instance;
  }

  private TransportMeansPresenter injectPresenter(TransportMeansPresenter instance) {
    // The view module holds whatever view it was given; TransportMeansFragment.initData passes the
    // fragment itself.
    TransportMeansPresenterInjector.injectView(
        instance, TransportMeansViewFactory.provideView(viewModule));
    TransportMeansPresenterInjector.injectApi(
        instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.transportService()));
    return instance;
  }

  private TransportMeansPresenter createPresenter() {
    return injectPresenter(TransportMeansPresenterFactory.create());
  }

  @Override
  public void inject(TransportMeansFragment fragment) {
    injectFragment(fragment);
  }

  public static final class TransportMeansComponentBuilder {
    private TransportMeansViewModule viewModule;

    private FragmentModule fragmentModule;

    private AppComponent2 appComponent;

    private TransportMeansComponentBuilder() {
    }

    public TransportMeansComponentBuilder appComponent(AppComponent2 appComponent) {
      // Rejects null at once with NullPointerException.
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public TransportMeansComponent build() {
      // The first module not set throws IllegalStateException, so all three setters are required.
      dagger.internal.Preconditions.checkBuilderRequirement(viewModule, TransportMeansViewModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new TransportMeansComponentImpl(viewModule, fragmentModule, appComponent);
    }

    public TransportMeansComponentBuilder fragmentModule(FragmentModule fragmentModule) {
      dagger.internal.Preconditions.checkNotNull(fragmentModule);
      this.fragmentModule = fragmentModule;
      return this;
    }

    public TransportMeansComponentBuilder viewModule(TransportMeansViewModule viewModule) {
      dagger.internal.Preconditions.checkNotNull(viewModule);
      this.viewModule = viewModule;
      return this;
    }
  }
}
