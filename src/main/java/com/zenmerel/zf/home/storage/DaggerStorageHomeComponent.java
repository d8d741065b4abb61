/*
 * Wires up a StorageHomeFragment. The Builder collects a StorageHomeModule and an AppComponent2,
 * build() checks that both were set, and inject() fills the fragment's fields. Each inject call
 * creates a fresh StoragePresenter and gives it the module's view and the app's NoticeApi. It then
 * hands the presenter to the fragment, together with the app-wide ToastUtils, LoginUser and
 * ConstantDataManager. Every value taken from the app component is checked for null before it is
 * assigned.
 */
package com.zenmerel.zf.home.storage;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.NoticeApi;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

import dagger.internal.Preconditions;

public final class DaggerStorageHomeComponent implements StorageHomeComponent {
  private final AppComponent2 appComponent;

  private final StorageHomeModule module;

  /**
   * Fields are set in this order: message helper, then a newly built presenter, then login user
   * and data manager. A null from the app component throws at that step, and fields set before it
   * stay assigned.
   */
  private StorageHomeFragment injectFragment(StorageHomeFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    StorageHomeFragmentMembersInjector.injectPresenter(instance, createPresenter());
    LoginUser loginUser = appComponent.loginUser();
    Preconditions.checkNotNullFromComponent(loginUser);
    StorageHomeFragmentMembersInjector.injectLoginUser(instance, loginUser);
    ConstantDataManager dataManager = appComponent.constantDataManager();
    Preconditions.checkNotNullFromComponent(dataManager);
    StorageHomeFragmentMembersInjector.injectDataManager(instance, dataManager);
    return instance;
  }

  /**
   * The presenter's view is whatever StorageHomeView the module was built with, which is the
   * fragment itself in StorageHomeFragment.initData.
   */
  private StoragePresenter injectPresenter(StoragePresenter instance) {
    StoragePresenterInjector.injectView(instance, StorageHomeModule_ProvideViewFactory.proxyProvideView(module));
    NoticeApi api = appComponent.noticeApi();
    Preconditions.checkNotNullFromComponent(api);
    StoragePresenterInjector.injectApi(instance, api);
    return instance;
  }

  /**
   * Not cached. Each call makes a separate presenter, so injecting the same fragment twice
   * replaces its presenter.
   */
  private StoragePresenter createPresenter() {
    return injectPresenter(StoragePresenterFactory.create());
  }

  @Override
  public void inject(StorageHomeFragment fragment) {
    injectFragment(fragment);
  }

  private DaggerStorageHomeComponent(StorageHomeModule moduleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StorageHomeModule module;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once, rather than waiting for build().
     */
    public Builder setAppComponent(AppComponent2 app) {
      Preconditions.checkNotNull(app);
      this.appComponent = app;
      return this;
    }

    public Builder setModule(StorageHomeModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    /**
     * Throws if either setter was skipped, naming the missing class. This is why initData calls
     * both setters before build().
     */
    public StorageHomeComponent build() {
      Preconditions.checkBuilderRequirement(module, StorageHomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerStorageHomeComponent(module, appComponent);
    }
  }
}
