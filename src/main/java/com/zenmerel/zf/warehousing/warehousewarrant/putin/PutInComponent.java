/*
 * Wires the dependencies of WarehouseWarrantPutInFragment and its PutInPresenter, using Dagger's
 * precondition helpers. A caller sets a PutInViewModule, a FragmentModule2 and an AppComponent2 on
 * the builder, calls build, then calls inject on the result. Injection first fills the fragment's
 * message helper. It then creates a new presenter, fills it from the app component plus the view
 * held by the view module, and hands it to the fragment together with Gson, the logged-in user and
 * a scan helper. Every app-level object is read from AppComponent2 at inject time, and a null from
 * it stops injection with a NullPointerException.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import com.google.gson.Gson;
import com.zenmerel.app.AppComponent2;
import com.zenmerel.zf.common.action.UniqueCodeScanHelper;
import com.zenmerel.zf.common.module.FragmentModule2;
import com.zenmerel.zf.common.module.TagProvider;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class PutInComponent implements PutInInjector {
  private final AppComponent2 appComponent;

  private final PutInViewModule viewModule;

  private final FragmentModule2 commonModule2;

  private PutInComponent(PutInViewModule viewModuleParam, FragmentModule2 commonModule2Param, AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
    this.commonModule2 = commonModule2Param;
  }

  public static PutInComponentBuilder builder() {
    return new PutInComponentBuilder();
  }

  /**
   * Sets the fragment's fields one after another through the binder classes, and the presenter it
   * passes on is fully wired before the fragment receives it.
   */
  private WarehouseWarrantPutInFragment injectWarehouseWarrantPutInFragment(
      WarehouseWarrantPutInFragment instance) {
    ToastUtils toastUtils3 = appComponent.getToastUtils();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils3);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils3);
    PutInFragmentBinder.setPresenter(instance, getPutInPresenter());
    Gson gson2 = appComponent.getGson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson2);
    PutInFragmentBinder.setGson(instance, gson2);
    LoginUser loginUser7 = appComponent.getLoginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(loginUser7);
    PutInFragmentBinder.setUser(instance, loginUser7);
    // The scan helper is the only value drawn from commonModule2, and it comes through TagProvider
    // rather than from the app component.
    UniqueCodeScanHelper uniqueCodeScanHelper3 = TagProvider.provideScanHelper(commonModule2);PutInFragmentBinder.setScanHelper(instance, uniqueCodeScanHelper3);
    return instance;
  }

  /**
   * Fills each package-private field of the presenter. The view comes from the view module and the
   * rest from the app component, with UniqueCodeService stored as repository and ReceiptService as
   * apiService.
   */
  private PutInPresenter injectPutInPresenter(PutInPresenter instance) {
    PutInPresenterBinder.setView(instance, PutInViewProvider.provideView(viewModule));
    LoginUser loginUser8 = appComponent.getLoginUser();
    dagger.internal.Preconditions.checkNotNullFromComponent(loginUser8);
    PutInPresenterBinder.setUser(instance, loginUser8);
    ReceiptService receiptService3 = appComponent.getReceiptService();
    dagger.internal.Preconditions.checkNotNullFromComponent(receiptService3);
    PutInPresenterBinder.setApiService(instance, receiptService3);
    UniqueCodeService uniqueCodeService5 = appComponent.getUniqueCodeService();
    dagger.internal.Preconditions.checkNotNullFromComponent(uniqueCodeService5);
    PutInPresenterBinder.setRepository(instance, uniqueCodeService5);
    Gson gson20 = appComponent.getGson();
    dagger.internal.Preconditions.checkNotNullFromComponent(gson20);
    PutInPresenterBinder.setGson(instance, gson20);
    DaoSession daoSession3 = appComponent.getDaoSession();
    dagger.internal.Preconditions.checkNotNullFromComponent(daoSession3);
    PutInPresenterBinder.setGreenSession(instance, daoSession3);
    return instance;
  }

  /**
   * Each call makes a new presenter, so every inject call gives the fragment its own instance
   * rather than a shared one.
   */
  private PutInPresenter getPutInPresenter() {
    return injectPutInPresenter(PutInPresenterProvider.provide());
  }

  /**
   * Entry point of PutInInjector: the fragment is filled in place and nothing is returned.
   */
  @Override
  public void inject(WarehouseWarrantPutInFragment f2) {
    injectWarehouseWarrantPutInFragment(f2);
  }

  /**
   * Collects the three inputs. build fails with IllegalStateException if any of them was not set,
   * and each setter throws NullPointerException on null. A setter called twice keeps the last
   * value.
   */
  public static final class PutInComponentBuilder {
    private PutInViewModule static_putInViewModule;

    private FragmentModule2 static_commonModule2;

    private AppComponent2 appComponent2;

    private PutInComponentBuilder() {
    }

    public PutInComponentBuilder appComponent(AppComponent2 appComponent2) {
      dagger.internal.Preconditions.checkNotNull(appComponent2);
      this.appComponent2 = appComponent2;
      return this;
    }

    public PutInInjector build() {
      dagger.internal.Preconditions.checkBuilderRequirement(static_putInViewModule, PutInViewModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(static_commonModule2, FragmentModule2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent2, AppComponent2.class);
      return new PutInComponent(static_putInViewModule, static_commonModule2, appComponent2);
    }

    public PutInComponentBuilder commonModule(FragmentModule2 commonModule) {
      dagger.internal.Preconditions.checkNotNull(commonModule);
      this.static_commonModule2 = commonModule;
      return this;
    }

    public PutInComponentBuilder viewModule(PutInViewModule putInViewModule) {
      dagger.internal.Preconditions.checkNotNull(putInViewModule);
      this.static_putInViewModule = putInViewModule;
      return this;
    }
  }
}
