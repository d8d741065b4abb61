/*
 * Dependency graph behind AppComponent2. The Builder requires an AppModule and supplies a default
 * ServiceModule, and the constructor passes both to initialize(), which creates one provider per
 * binding from providers assigned before it. Most providers are wrapped in DoubleCheck, so each
 * binding is built on first request and then shared for the component's lifetime. The two Retrofit
 * providers are unwrapped but are read only by wrapped service providers. Accessors return
 * provider.get(), the get-prefixed and message-helper methods delegate to them, and
 * imageUploader() runs its injection afresh on every call.
 */
package com.zenmerel.app;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.ConstantService;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.DisposalCompanyApi;
import com.zenmerel.zf.network.EmptyApi;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.ImageUploaderFactory;
import com.zenmerel.zf.network.ImageUploaderInjector;
import com.zenmerel.zf.network.InventoryApi;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.MaterialApi;
import com.zenmerel.zf.network.NoticeApi;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.TradingInfoService;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.network.WarehouseService;
import com.zenmerel.zf.super_web.BriefWebFragment;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;
import com.telladex.xm.util.TokenInterceptor;

import retrofit2.Retrofit;

public final class AppComponent implements AppComponent2 {
  /**
   * Kept beyond initialize() only because createRetrofit() needs it on each imageUploader() call.
   */
  private final AppModule appModule;
  
  /**
   * The one shared ToastUtils: returned by toastUtils() and its three aliases, and set into every
   * BriefWebFragment passed to inject().
   */
  private javax.inject.Provider<ToastUtils> utilProvider;
  
  /**
   * DaoSession used only to build the LoginUser. It is a separate singleton provider from
   * greenInstanceProvider, which daoSession() returns, so the two are not guaranteed to be the
   * same session.
   */
  private javax.inject.Provider<DaoSession> greenProvider;
  
  private javax.inject.Provider<LoginUser> loginUserProvider;
  
  /**
   * Shared TokenInterceptor, built from the LoginUser; it feeds apiRetrofitProvider and
   * createRetrofit().
   */
  private javax.inject.Provider<TokenInterceptor> utilFactoryProvider;
  
  private javax.inject.Provider<Gson> gsonProvider;
  
  private javax.inject.Provider<Context> contextProvider;
  
  /**
   * Retrofit from ProvideRetrofitFactory with Gson but no TokenInterceptor; only AccountApi and
   * ConstantService are created from it.
   */
  private javax.inject.Provider<Retrofit> retrofitProvider;
  
  private javax.inject.Provider<AccountApi> accountApiProvider;
  
  private javax.inject.Provider<ConstantService> constantServiceProvider;
  
  /**
   * Retrofit given both Gson and the TokenInterceptor; it backs every service except AccountApi
   * and ConstantService.
   */
  private javax.inject.Provider<Retrofit> apiRetrofitProvider;
  
  private javax.inject.Provider<LoginService> loginServiceProvider;
  
  private javax.inject.Provider<UniqueCodeService> uniqueCodeServiceProvider;
  
  private javax.inject.Provider<DisposalApi> disposalApiProvider;
  
  private javax.inject.Provider<DisposalCompanyApi> disposalCompanyApiProvider;
  
  private javax.inject.Provider<MaterialApi> materialApiProvider;
  
  private javax.inject.Provider<ReceiptService> receiptServiceProvider;
  
  private javax.inject.Provider<WarehouseService> warehouseServiceProvider;
  
  private javax.inject.Provider<NoticeApi> noticeApiProvider;
  
  private javax.inject.Provider<InventoryApi> inventoryApiProvider;
  
  private javax.inject.Provider<TransportService> transportServiceProvider;
  
  private javax.inject.Provider<EmptyApi> emptyApiProvider;
  
  private javax.inject.Provider<TradingInfoService> tradingInfoServiceProvider;

  private javax.inject.Provider<DaoSession> greenInstanceProvider;

  /**
   * Shared ConstantDataManager, built from the ConstantService.
   */
  private javax.inject.Provider<ConstantDataManager> configProvider;
  
  private AppComponent(AppModule paramAppModule, ServiceModule paramServiceModule) {
    appModule = paramAppModule;
    initialize(paramAppModule, paramServiceModule);
  }
  
  /**
   * Sets a newly built Retrofit on the uploader before running ImageUploaderInjector.init, and
   * returns the same object it was given.
   */
  private ImageUploader injectImageUploader(ImageUploader paramImageUploader) {
    ImageUploaderInjector.setRetrofit(paramImageUploader, createRetrofit());
    ImageUploaderInjector.init(paramImageUploader);
    return paramImageUploader;
  }
  
  /**
   * Makes the same call apiRetrofitProvider makes, with the shared Gson and TokenInterceptor, but
   * the result is not kept, so each call asks for another Retrofit configured like the
   * token-carrying one.
   */
  private Retrofit createRetrofit() {
    return ProvideRetrofitWithGsonFactory.proxyCreateRetrofit(appModule, gsonProvider
        
        .get(), utilFactoryProvider.get());
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Order matters here: each create call captures the current value of the fields it is given, so
   * moving a line above the one that assigns its input would hand it null. The chain runs
   * greenProvider, loginUserProvider, utilFactoryProvider, apiRetrofitProvider, then the
   * token-carrying services.
   */
  private void initialize(AppModule paramAppModule, ServiceModule paramServiceModule) {
    this.utilProvider = dagger.internal.DoubleCheck.provider(UtilFactory.create(paramAppModule));
    this.greenProvider = dagger.internal.DoubleCheck.provider(ProvideDaoSessionFactory.create(paramAppModule));
    this.loginUserProvider = dagger.internal.DoubleCheck.provider(LoginUserFactory.create(paramAppModule, this.greenProvider));
    this.utilFactoryProvider = dagger.internal.DoubleCheck.provider(ProvideFileUtilFactory.create(paramAppModule, this.loginUserProvider));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(ProvideGsonFactory.create(paramAppModule));
    this.contextProvider = dagger.internal.DoubleCheck.provider(ProvideContextFactory.create(paramAppModule));
    // Left unwrapped; the two DoubleCheck service providers that read it each request a Retrofit
    // once, when they first build their service.
    this.retrofitProvider = ProvideRetrofitFactory.create(paramAppModule, this.gsonProvider);
    this.accountApiProvider = dagger.internal.DoubleCheck.provider(ProvideAccountApiFactory.create(paramServiceModule, this.retrofitProvider));
    this.constantServiceProvider = dagger.internal.DoubleCheck.provider(ProvideConstantServiceFactory.create(paramServiceModule, this.retrofitProvider));
    // Needs gsonProvider and utilFactoryProvider already assigned; the latter pulls in LoginUser
    // and its DaoSession when first used.
    this.apiRetrofitProvider = ProvideRetrofitWithGsonFactory.create(paramAppModule, this.gsonProvider, this.utilFactoryProvider);
    this.loginServiceProvider = dagger.internal.DoubleCheck.provider(ProvideLoginServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.uniqueCodeServiceProvider = dagger.internal.DoubleCheck.provider(ProvideUniqueCodeServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.disposalApiProvider = dagger.internal.DoubleCheck.provider(ProvideDisposalApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.disposalCompanyApiProvider = dagger.internal.DoubleCheck.provider(ProvideDisposalCompanyApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.materialApiProvider = dagger.internal.DoubleCheck.provider(ProvideMaterialApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.receiptServiceProvider = dagger.internal.DoubleCheck.provider(ProvideReceiptServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.warehouseServiceProvider = dagger.internal.DoubleCheck.provider(ProvideWarehouseServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.noticeApiProvider = dagger.internal.DoubleCheck.provider(ProvideNoticeApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.inventoryApiProvider = dagger.internal.DoubleCheck.provider(ProvideInventoryApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.transportServiceProvider = dagger.internal.DoubleCheck.provider(ProvideTransportServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.emptyApiProvider = dagger.internal.DoubleCheck.provider(ProvideEmptyApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.tradingInfoServiceProvider = dagger.internal.DoubleCheck.provider(ProvideTradingInfoServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));


    // Backs daoSession() and getDaoSession(), built through AppModule.provideWritableDaoSession
    // via GreenFactory.
    this.greenInstanceProvider = dagger.internal.DoubleCheck.provider(GreenFactory.create(paramAppModule));
    dagger.internal.DoubleCheck.provider(ProvideUserHolderFactory.create(paramAppModule, loginUserProvider));
    dagger.internal.DoubleCheck.provider(ProvideCommonDataManagerFactory.create(paramAppModule, loginUserProvider, utilProvider, loginServiceProvider));

    this.configProvider = dagger.internal.DoubleCheck.provider(ProvideConstantDataManagerFactory.create(paramAppModule, constantServiceProvider));
  }
  
  /**
   * The only member injection here: BriefWebFragment receives the shared ToastUtils as its message
   * helper.
   */
  private BriefWebFragment injectWebFragment(BriefWebFragment paramWebFragment) {
    LqBaseFragmentBinder.injectMessageHelper(paramWebFragment, utilProvider.get());
    return paramWebFragment;
  }
  
  @Override
  public TransportService transportService() {
    return transportServiceProvider.get();
  }
  
  @Override
  public EmptyApi emptyApi() {
    return emptyApiProvider.get();
  }
  
  @Override
  public LoginService loginService() {
    // Built on the token-carrying Retrofit, so the first call also builds TokenInterceptor,
    // LoginUser and a DaoSession.
    return loginServiceProvider.get();
  }


  
  @Override
  public ToastUtils toastUtils() {
    // Comes from AppModule.provideDatabaseHelper() through UtilFactory.
    return utilProvider.get();
  }
  
  @Override
  public TokenInterceptor tokenInterceptor() {
    // Resolving this also forces LoginUser, since the interceptor is built from it.
    return utilFactoryProvider.get();
  }
  
  @Override
  public InventoryApi inventoryApi() {
    return inventoryApiProvider.get();
  }


  @Override
  public TradingInfoService tradingInfoService() {
    return tradingInfoServiceProvider.get();
  }


  @Override
  public Context getContext() {
    return contextProvider.get();
  }
  
  @Override
  public ConstantService constantService() {
    // Uses the Gson-only Retrofit, so unlike most services it does not pull in LoginUser.
    return constantServiceProvider.get();
  }
  
  @Override
  public MaterialApi materialApi() {
    return materialApiProvider.get();
  }
  
  @Override
  public LoginUser loginUser() {
    // The first call builds the LoginUser from greenProvider's DaoSession; later calls return that
    // same object.
    return loginUserProvider.get();
  }
  
  @Override
  public Gson gson() {
    return gsonProvider.get();
  }
  
  /**
   * Not backed by a stored provider: each call takes an uploader from
   * ImageUploaderFactory.provideInstance() and injects it again, which also builds another
   * Retrofit through createRetrofit().
   */
  @Override
  public ImageUploader imageUploader() {
    ImageUploader imageUploader = ImageUploaderFactory.provideInstance();
    injectImageUploader(imageUploader);
    return imageUploader;
  }
  
  @Override
  public UniqueCodeService uniqueCodeService() {
    return uniqueCodeServiceProvider.get();
  }
  
  @Override
  public AccountApi accountApi() {
    return accountApiProvider.get();
  }
  
  @Override
  public DisposalCompanyApi disposalCompanyApi() {
    return disposalCompanyApiProvider.get();
  }
  
  @Override
  public ReceiptService receiptService() {
    return receiptServiceProvider.get();
  }
  
  @Override
  public ConstantDataManager constantDataManager() {
    // The first call also creates ConstantService, the service this manager is built from.
    return configProvider.get();
  }

  @Override
  public DaoSession daoSession() {
    return greenInstanceProvider.get();
  }
  
  @Override
  public NoticeApi noticeApi() {
    return noticeApiProvider.get();
  }
  
  @Override
  public WarehouseService warehouseService() {
    return warehouseServiceProvider.get();
  }
  

  @Override
  public void inject(BriefWebFragment paramWebFragment) {
    // Delegates to injectWebFragment; the fragment is changed in place.
    injectWebFragment(paramWebFragment);
  }
  
  @Override
  public DisposalApi disposalApi() {
    return disposalApiProvider.get();
  }
  
  /**
   * The feature components call the same provisions under these names; each returns what the
   * matching method above returns.
   */
  @Override
  public ToastUtils getToastUtils() {
    return toastUtils();
  }

  @Override
  public ToastUtils messageHelper() {
    return toastUtils();
  }

  @Override
  public ToastUtils getMessageHelper() {
    return toastUtils();
  }

  @Override
  public LoginUser getLoginUser() {
    return loginUser();
  }

  @Override
  public Gson getGson() {
    return gson();
  }

  @Override
  public DaoSession getDaoSession() {
    return daoSession();
  }

  @Override
  public ConstantDataManager getConstantDataManager() {
    return constantDataManager();
  }

  @Override
  public ConstantService getConstantService() {
    return constantService();
  }

  @Override
  public TokenInterceptor getTokenInterceptor() {
    return tokenInterceptor();
  }

  @Override
  public ImageUploader getImageUploader() {
    return imageUploader();
  }

  @Override
  public AccountApi getAccountApi() {
    return accountApi();
  }

  @Override
  public LoginService getLoginService() {
    return loginService();
  }

  @Override
  public ReceiptService getReceiptService() {
    return receiptService();
  }

  @Override
  public NoticeApi getNoticeApi() {
    return noticeApi();
  }

  @Override
  public UniqueCodeService getUniqueCodeService() {
    return uniqueCodeService();
  }

  @Override
  public WarehouseService getWarehouseService() {
    return warehouseService();
  }

  @Override
  public TradingInfoService getTradingInfoService() {
    return tradingInfoService();
  }

  @Override
  public TransportService getTransportService() {
    return transportService();
  }

  @Override
  public DisposalApi getDisposalApi() {
    return disposalApi();
  }

  @Override
  public EmptyApi getEmptyApi() {
    return emptyApi();
  }

  /**
   * Only AppModule can be set. build() creates a default ServiceModule the first time and reuses
   * it on later builds from the same Builder.
   */
  public static final class Builder {
    private AppModule appModule;
    
    private ServiceModule serviceModule;
    
    public Builder setAppModule(AppModule param1AppModule) {
      // A null module throws here, at the setter, rather than surfacing later.
      dagger.internal.Preconditions.checkNotNull(param1AppModule);
      this.appModule = param1AppModule;
      return this;
    }
    
    public AppComponent2 build() {
      // Throws IllegalStateException when setAppModule was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
      if (this.serviceModule == null)
        this.serviceModule = new ServiceModule(); 
      return new AppComponent(this.appModule, this.serviceModule);
    }

    /**
     * Private so Builders come only from AppComponent.builder().
     */
    private Builder() {}
  }
}
