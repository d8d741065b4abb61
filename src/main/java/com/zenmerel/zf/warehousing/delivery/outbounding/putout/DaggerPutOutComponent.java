/*
 * Wires a WarehousingPutOutFragment and a new PutOutPresenter with their dependencies. The Builder
 * collects three required inputs: the view module, the fragment module and the app-wide component.
 * build() rejects any that is missing before creating the component. inject() then fills the
 * fragment's fields: the message helper, a presenter built and filled by providePresenter(), Gson,
 * the logged-in user and a scan helper from the fragment module. The presenter gets its view from
 * PutOutModule and its services, Gson, user and database session from the app component.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.common.module.TagProvider;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

public final class DaggerPutOutComponent  implements PutOutComponent {
  private final FragmentModule2 fragmentModule;

  private final AppComponent2 appComponent;

  private final PutOutModule presenterModule;

  private DaggerPutOutComponent(
      PutOutModule presenterModuleParam,
      FragmentModule2 fragmentModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.presenterModule = presenterModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WarehousingPutOutFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each value read from appComponent goes through checkNotNullFromComponent, so a null from the
   * app component throws here instead of leaving a null field. Each inject call builds a new
   * presenter, and nothing is cached between calls.
   */
  private WarehousingPutOutFragment injectFragment(WarehousingPutOutFragment instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.getMessageHelper()));
    FragmentInjector.injectPresenter(instance, providePresenter());
    FragmentInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    FragmentInjector.injectUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    FragmentInjector.injectScanHelper(instance, TagProvider.provideScanHelper(fragmentModule));
    return instance;
  }

  /**
   * The presenter is created and fully filled before the fragment receives it, so the fragment
   * never holds a presenter without its view or services.
   */
  private PutOutPresenter providePresenter() {
    PutOutPresenter presenter = PutOutPresenterFactory.newInstance();
    injectPresenter(presenter);
    return presenter;
  }

  private PutOutPresenter injectPresenter(PutOutPresenter instance) {
    PutOutPresenterInjector.setView(instance, PutOutViewProvider.provideView(presenterModule));
    PutOutPresenterInjector.setUser(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    PutOutPresenterInjector.setApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.getReceiptService()));
    PutOutPresenterInjector.setUniqueCodeService(instance, Preconditions.checkNotNullFromComponent(appComponent.getUniqueCodeService()));
    PutOutPresenterInjector.setGson(instance, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    PutOutPresenterInjector.setDaoSession(instance, Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    return instance;
  }

  public static final class Builder {
    private PutOutModule presenterModule;

    private FragmentModule2 fragmentModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * The setters may be called in any order, but all three must be called first. A missing one
     * makes checkBuilderRequirement throw an IllegalStateException.
     */
    public PutOutComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, PutOutModule.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerPutOutComponent(presenterModule, fragmentModule, appComponent);
    }

    /**
     * Passing null throws at once through checkNotNull, before build() is reached.
     */
    public Builder presenterModule(PutOutModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder fragmentModule(FragmentModule2 fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

}
