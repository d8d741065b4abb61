/*
 * Wires the receipt-detail screen by hand-written Dagger-style injection. The fragment calls
 * builder(), supplies an app-wide component and a view module, builds, and then calls inject.
 * Injection fills the fragment's toast helper, presenter, constant data manager, Gson and login
 * user. The presenter gets its view from the module, plus a login user, login service, receipt
 * service, Gson and DAO session, all read from the app component. Every value taken from the app
 * component is null-checked before it is stored, so a component that returns null fails at
 * injection time rather than later.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.ReceiptService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class DaggerReceiptDetailComponent implements ReceiptDetailComponent {
  public static Builder builder() {
    return new Builder();
  }

  private final AppComponent2 appComponent;

  private final ReceiptDetailViewModule viewModule;

  /**
   * Fills the fragment in a fixed sequence. The presenter is created and fully injected inside
   * this call, so the fragment never receives a half-filled presenter.
   */
  private TransportationReceiptDetailFragment injectFragment(
      TransportationReceiptDetailFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    FragmentInjectors.injectPresenter(instance, createPresenter());
    ConstantDataManager constantDataManager = appComponent.constantDataManager();
    dagger.internal.Preconditions.checkNotNullFromComponent(constantDataManager);
    FragmentInjectors.injectDataManager(instance, constantDataManager);
    Gson gson = appComponent.gson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson);
    FragmentInjectors.injectGson(instance, gson);
    LoginUser currentUser = appComponent.loginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(currentUser);
    FragmentInjectors.injectLoginUser(instance, currentUser);
    return instance;
  }

  /**
   * The view comes from the module, which holds the fragment itself, so the presenter and the
   * fragment end up referring to each other.
   */
  private ReceiptDetailPresenter injectPresenter(ReceiptDetailPresenter instance) {
    PresenterInjectors.injectView(instance, ReceiptDetailViewFactory.provideView(viewModule));
    LoginUser loginUser = appComponent.loginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(loginUser);
    PresenterInjectors.injectLoginUser(instance, loginUser);
    LoginService repository = appComponent.loginService();
    dagger.internal.Preconditions.checkNotNullFromComponent(repository);
    PresenterInjectors.injectRepository(instance, repository);
    ReceiptService api = appComponent.receiptService();
    dagger.internal.Preconditions.checkNotNullFromComponent(api);
    PresenterInjectors.injectApi(instance, api);
    Gson gson = appComponent.gson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson);
    PresenterInjectors.injectGson(instance, gson);
    DaoSession daoSession = appComponent.daoSession();
    dagger.internal.Preconditions.checkNotNullFromComponent(daoSession);
    PresenterInjectors.injectDaoSession(instance, daoSession);
    return instance;
  }

  /**
   * A new presenter is created on each inject call, so injecting the same fragment twice replaces
   * its presenter with a fresh one.
   */
  private ReceiptDetailPresenter createPresenter() {
    ReceiptDetailPresenter presenter = ReceiptDetailPresenterFactory.newPresenter();
    injectPresenter(presenter);
    return presenter;
  }

  @Override
  public void inject(TransportationReceiptDetailFragment fragment) {
    injectFragment(fragment);
  }

  private DaggerReceiptDetailComponent(ReceiptDetailViewModule viewModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static final class Builder {
    private ReceiptDetailViewModule viewModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here, so the builder never stores a null module or component.
     */
    public Builder viewModule(ReceiptDetailViewModule viewModule) {
      dagger.internal.Preconditions.checkNotNull(viewModule);
      this.viewModule = viewModule;
      return this;
    }

    public Builder appComponent(AppComponent2 appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Both the view module and the app component must have been set; if either is missing, build
     * throws instead of returning a component.
     */
    public ReceiptDetailComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(viewModule, ReceiptDetailViewModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerReceiptDetailComponent(viewModule, appComponent);
    }
  }
}
