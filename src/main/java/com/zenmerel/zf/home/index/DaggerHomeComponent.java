/*
 * Injects a home fragment using two sources: an AppComponent2 that supplies app-wide services and
 * a HomeViewModule that supplies the view. The builder collects both and checks them before the
 * component is created. Each inject call then fills the fragment's fields and builds a new
 * HomePresenter, putting the view and three network services into it before the fragment receives
 * it. Every value taken from the app component is null-checked before it is injected, so a missing
 * binding fails during injection instead of later.
 */
package com.zenmerel.zf.home.index;

import dagger.internal.Preconditions;

import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.NoticeApi;
import com.zenmerel.zf.network.TradingInfoService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class DaggerHomeComponent implements HomeComponent {
  private final AppComponent2 appComponent;

  private final HomeViewModule homeModule;

  private DaggerHomeComponent(HomeViewModule homeModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;

    this.homeModule = homeModuleParam;
  }

  public static DaggerHomeComponent.DaggerHomeComponentBuilder builder() {
    return new DaggerHomeComponent.DaggerHomeComponentBuilder();
  }

  /**
   * A new presenter is built on every call, so each injected fragment gets its own presenter and
   * its own set of disposables.
   */
  private HomePresenter createPresenter() {
    HomePresenter presenter2 =
        injectPresenter(HomePresenter_Factory.newInstance());

    return presenter2;
  }

  /**
   * The presenter is created and fully injected before the DAO session, user and constant data are
   * set. If a later null check throws, the fragment is left with only the earlier fields filled.
   */
  private IHomeFragment injectFragment(IHomeFragment instance) {
    ToastUtils toastUtils = appComponent.getToastUtils();
    Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    HomeFragmentInjector.injectPresenter(instance, createPresenter());
    DaoSession daoSession = appComponent.getDaoSession();
    Preconditions.checkNotNullFromComponent(daoSession);
    HomeFragmentInjector.injectDaoSession(instance, daoSession);
    LoginUser loginUser = appComponent.getLoginUser();
    Preconditions.checkNotNullFromComponent(loginUser);
    HomeFragmentInjector.injectLoginUser(instance, loginUser);
    ConstantDataManager constantDataManager = appComponent.getConstantDataManager();
    Preconditions.checkNotNullFromComponent(constantDataManager);
    HomeFragmentInjector.injectConstantDataManager(instance, constantDataManager);
    return instance;
  }

  private HomePresenter injectPresenter(HomePresenter instance) {
    // The view comes from the module passed to the builder, so the presenter reports to whichever
    // HomeView that module was constructed with.
    HomePresenterInjector.injectView(instance, HomeViewModule_ProvideViewFactory.provideView(homeModule));
    NoticeApi noticeApi = appComponent.getNoticeApi();
    Preconditions.checkNotNullFromComponent(noticeApi);
    HomePresenterInjector.injectDataRepository(instance, noticeApi);
    LoginService loginService = appComponent.getLoginService();
    Preconditions.checkNotNullFromComponent(loginService);
    HomePresenterInjector.injectLoginService(instance, loginService);
    TradingInfoService tradingInfoService = appComponent.getTradingInfoService();
    Preconditions.checkNotNullFromComponent(tradingInfoService);
    HomePresenterInjector.injectTradingInfoService(instance, tradingInfoService);
    return instance;
  }

  @Override
  public void inject(IHomeFragment fragment) {
    injectFragment(fragment);
  }

  public static final class DaggerHomeComponentBuilder {
    private HomeViewModule homeModule;

    private AppComponent2 appComponent;

    private DaggerHomeComponentBuilder() {
    }

    /**
     * Null is rejected here at once. A later failure in build therefore means this setter was
     * never called, not that it was called with null.
     */
    public DaggerHomeComponent.DaggerHomeComponentBuilder appComponent(AppComponent2 appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Both homeModule and appComponent go through Preconditions.a before the component is built.
     */
    public HomeComponent build() {
      // Either check throws if its setter was skipped; both inputs are required and neither has a
      // default.
      Preconditions.checkBuilderRequirement(homeModule, HomeViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }

    /**
     * The two setters may be called in either order; completeness is checked only in build.
     */
    public DaggerHomeComponent.DaggerHomeComponentBuilder homeModule(HomeViewModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      this.homeModule = homeModule;
      return this;
    }
  }
}
