/*
 * Wires QuickSelectMaterialFragment and a new QuickSelectMaterialPresenter, using Dagger's
 * precondition helpers. The builder needs a QuickSelectMaterialViewModule and an AppComponent2
 * before build. inject then gives the fragment its message helper, the presenter, the
 * ConstantDataManager, Gson and the logged-in user. The presenter receives the view held by the
 * view module plus the user, LoginService, ReceiptService, Gson and DaoSession, all fetched from
 * the app component at inject time. A null from the app component or the view module stops
 * injection with a NullPointerException.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.ReceiptService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class QuickSelectMaterialComponent implements QuickSelectMaterialInjector {
  private final AppComponent2 appComponent;

  private final QuickSelectMaterialViewModule viewModule;

  private QuickSelectMaterialComponent(QuickSelectMaterialViewModule viewModuleParam, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static QuickSelectMaterialComponentBuilder builder() {
    return new QuickSelectMaterialComponentBuilder();
  }

  /**
   * Assigns the fragment's fields through the binder classes. The message helper goes through
   * LqBaseFragmentBinder and the rest through QuickSelectMaterialFragmentBinder.
   */
  private QuickSelectMaterialFragment injectQuickSelectMaterialFragment(
      QuickSelectMaterialFragment instance) {
    ToastUtils toastUtils2 = appComponent.getToastUtils();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils2);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils2);
    // Builds and wires a new presenter here, so every inject call gives the fragment a fresh
    // instance.
    QuickSelectMaterialFragmentBinder.setPresenter(instance, getQuickSelectMaterialPresenter());
    ConstantDataManager constantDataManager4 = appComponent.getConstantDataManager();
    dagger.internal.Preconditions.checkNotNullFromComponent(constantDataManager4);
    QuickSelectMaterialFragmentBinder.setDataManager(instance, constantDataManager4);
    Gson gson4 = appComponent.getGson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson4);
    QuickSelectMaterialFragmentBinder.setGson(instance, gson4);
    LoginUser loginUser9 = appComponent.getLoginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(loginUser9);
    QuickSelectMaterialFragmentBinder.setUser(instance, loginUser9);
    return instance;
  }

  /**
   * LoginService lands in the presenter's service field and ReceiptService in apiService. The view
   * is the one passed to QuickSelectMaterialViewModule, which QuickSelectMaterialFragment sets to
   * itself.
   */
  private QuickSelectMaterialPresenter injectQuickSelectMaterialPresenter(
      QuickSelectMaterialPresenter instance) {
    // provideView throws NullPointerException if the module holds a null view.
    QuickSelectMaterialPresenterBinder.setView(instance, QuickSelectMaterialViewProvider.provideView(viewModule));
    LoginUser loginUser10 = appComponent.getLoginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(loginUser10);
    QuickSelectMaterialPresenterBinder.setUser(instance, loginUser10);
    LoginService loginService2 = appComponent.getLoginService();
    dagger.internal.Preconditions.checkNotNullFromComponent(loginService2);
    QuickSelectMaterialPresenterBinder.setService(instance, loginService2);
    ReceiptService receiptService4 = appComponent.getReceiptService();
    dagger.internal.Preconditions.checkNotNullFromComponent(receiptService4);
    QuickSelectMaterialPresenterBinder.setApiService(instance, receiptService4);
    Gson gson5 = appComponent.getGson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson5);
    QuickSelectMaterialPresenterBinder.setGson(instance, gson5);
    DaoSession daoSession4 = appComponent.getDaoSession();
    dagger.internal.Preconditions.checkNotNullFromComponent(daoSession4);
    QuickSelectMaterialPresenterBinder.setGreenSession(instance, daoSession4);
    return instance;
  }

  private QuickSelectMaterialPresenter getQuickSelectMaterialPresenter() {
    return injectQuickSelectMaterialPresenter(QuickSelectMaterialPresenterProvider.provide());
  }

  /**
   * Called from QuickSelectMaterialFragment.initData with the fragment itself.
   */
  @Override
  public void inject(QuickSelectMaterialFragment f2) {
    injectQuickSelectMaterialFragment(f2);
  }

  /**
   * Gathers the view module and the app component. build throws IllegalStateException if either is
   * unset, and both setters reject null with NullPointerException.
   */
  public static final class QuickSelectMaterialComponentBuilder {
    private QuickSelectMaterialViewModule static_quickSelectMaterialViewModule;

    private AppComponent2 appComponent2;

    private QuickSelectMaterialComponentBuilder() {
    }

    /**
     * Repeat calls overwrite the earlier value, and build uses only the last one.
     */
    public QuickSelectMaterialComponentBuilder appComponent(AppComponent2 appComponent2) {
      dagger.internal.Preconditions.checkNotNull(appComponent2);
      this.appComponent2 = appComponent2;
      return this;
    }

    public QuickSelectMaterialInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(static_quickSelectMaterialViewModule, QuickSelectMaterialViewModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent2, AppComponent2.class);
      return new QuickSelectMaterialComponent(static_quickSelectMaterialViewModule, appComponent2);
    }

    public QuickSelectMaterialComponentBuilder viewModule(
        QuickSelectMaterialViewModule quickSelectMaterialViewModule) {
      dagger.internal.Preconditions.checkNotNull(quickSelectMaterialViewModule);
      this.static_quickSelectMaterialViewModule = quickSelectMaterialViewModule;
      return this;
    }
  }
}
