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

/**
 * Hand-written dependency graph. The order of steps in initialize matters, because each provider
 * captures the providers created before it.
 */
public final class AppComponent implements ApplicationComponent {
  private final AppModule appModule;
  
  private c.a.a_2<ToastUtils> utilProvider;
  
  private c.a.a_2<DaoSession> greenProvider;
  
  private c.a.a_2<LoginUser> loginUserProvider;
  
  private c.a.a_2<TokenInterceptor> utilFactoryProvider;
  
  private c.a.a_2<Gson> gsonProvider;
  
  private c.a.a_2<Context> contextProvider;
  
  private c.a.a_2<Retrofit> retrofitProvider;
  
  private c.a.a_2<AccountApi> accountApiProvider;
  
  private c.a.a_2<ConstantService> constantServiceProvider;
  
  private c.a.a_2<Retrofit> apiRetrofitProvider;
  
  private c.a.a_2<LoginService> loginServiceProvider;
  
  private c.a.a_2<UniqueCodeService> uniqueCodeServiceProvider;
  
  private c.a.a_2<DisposalApi> disposalApiProvider;
  
  private c.a.a_2<DisposalCompanyApi> disposalCompanyApiProvider;
  
  private c.a.a_2<MaterialApi> materialApiProvider;
  
  private c.a.a_2<ReceiptService> receiptServiceProvider;
  
  private c.a.a_2<WarehouseService> warehouseServiceProvider;
  
  private c.a.a_2<NoticeApi> noticeApiProvider;
  
  private c.a.a_2<InventoryApi> inventoryApiProvider;
  
  private c.a.a_2<TransportService> transportServiceProvider;
  
  private c.a.a_2<EmptyApi> emptyApiProvider;
  
  private c.a.a_2<TradingInfoService> tradingInfoServiceProvider;

  private c.a.a_2<DaoSession> greenInstanceProvider;

  private c.a.a_2<ConstantDataManager> configProvider;
  
  /**
   * A new ServiceModule is made in Builder.build() when none is given, so paramServiceModule is
   * never null here.
   */
  private AppComponent(AppModule paramAppModule, ServiceModule paramServiceModule) {
    appModule = paramAppModule;
    initialize(paramAppModule, paramServiceModule);
  }
  
  /**
   * Each ImageUploader is given its own newly built authenticated Retrofit before init is called.
   * init relies on that Retrofit already being set.
   */
  private ImageUploader injectApiService(ImageUploader paramImageUploader) {
    ImageUploaderInjector.setRetrofit(paramImageUploader, createRetrofit());
    ImageUploaderInjector.init(paramImageUploader);
    return paramImageUploader;
  }
  
  /**
   * Builds a new Retrofit with the current Gson and token interceptor on every call, so it is not
   * the same instance as apiRetrofitProvider's.
   */
  private Retrofit createRetrofit() {
    return ProvideRetrofitWithGsonFactory.provideInstance(appModule, gsonProvider
        
        .get(), utilFactoryProvider.get());
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  private void initialize(AppModule paramAppModule, ServiceModule paramServiceModule) {
    this.utilProvider = b.a.a_2.a(UtilFactory.create(paramAppModule));
    // The LoginUser comes from this DaoSession provider (ProvideDaoSessionFactory), not from
    // greenInstanceProvider, which daoSession() returns.
    this.greenProvider = b.a.a_2.a(ProvideDaoSessionFactory.create(paramAppModule));
    this.loginUserProvider = b.a.a_2.a(LoginUserFactory.create(paramAppModule, this.greenProvider));
    // The token interceptor depends on the login user, so loginUserProvider has to be set above
    // this line.
    this.utilFactoryProvider = b.a.a_2.a(ProvideFileUtilFactory.create(paramAppModule, this.loginUserProvider));
    this.gsonProvider = b.a.a_2.a(ProvideGsonFactory.create(paramAppModule));
    this.contextProvider = b.a.a_2.a(ProvideContextFactory.create(paramAppModule));
    // This Retrofit provider is not wrapped and has no token interceptor. Only AccountApi and
    // ConstantService use it.
    this.retrofitProvider = ProvideRetrofitFactory.create(paramAppModule, this.gsonProvider);
    this.accountApiProvider = b.a.a_2.a(ProvideAccountApiFactory.create(paramServiceModule, this.retrofitProvider));
    this.constantServiceProvider = b.a.a_2.a(ProvideConstantServiceFactory.create(paramServiceModule, this.retrofitProvider));
    // Authenticated Retrofit using the same Gson plus the token interceptor. Every service below
    // is built from it.
    this.apiRetrofitProvider = ProvideRetrofitWithGsonFactory.create(paramAppModule, this.gsonProvider, this.utilFactoryProvider);
    this.loginServiceProvider = b.a.a_2.a(ProvideLoginServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.uniqueCodeServiceProvider = b.a.a_2.a(ProvideUniqueCodeServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.disposalApiProvider = b.a.a_2.a(ProvideDisposalApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.disposalCompanyApiProvider = b.a.a_2.a(ProvideDisposalCompanyApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.materialApiProvider = b.a.a_2.a(ProvideMaterialApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.receiptServiceProvider = b.a.a_2.a(ProvideReceiptServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.warehouseServiceProvider = b.a.a_2.a(ProvideWarehouseServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.noticeApiProvider = b.a.a_2.a(ProvideNoticeApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.inventoryApiProvider = b.a.a_2.a(ProvideInventoryApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.transportServiceProvider = b.a.a_2.a(ProvideTransportServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.emptyApiProvider = b.a.a_2.a(ProvideEmptyApiFactory.create(paramServiceModule, this.apiRetrofitProvider));
    this.tradingInfoServiceProvider = b.a.a_2.a(ProvideTradingInfoServiceFactory.create(paramServiceModule, this.apiRetrofitProvider));


    // A separate DaoSession provider, built from provideWritableDaoSession. It can be a different
    // session from the one behind loginUserProvider.
    this.greenInstanceProvider = b.a.a_2.a(GreenFactory.create(paramAppModule));
    b.a.a_2.a(ProvideUserHolderFactory.create(paramAppModule, loginUserProvider));
    b.a.a_2.a(ProvideCommonDataManagerFactory.create(paramAppModule, loginUserProvider, utilProvider, loginServiceProvider));

    // ConstantDataManager loads through ConstantService, and so uses the Retrofit without the
    // token interceptor.
    this.configProvider = b.a.a_2.a(ProvideConstantDataManagerFactory.create(paramAppModule, constantServiceProvider));
  }
  
  /**
   * Gives the web fragment the same ToastUtils that toastUtils() returns.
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
    return loginServiceProvider.get();
  }


  
  @Override
  public ToastUtils toastUtils() {
    return utilProvider.get();
  }
  
  @Override
  public TokenInterceptor tokenInterceptor() {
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
    return constantServiceProvider.get();
  }
  
  @Override
  public MaterialApi materialApi() {
    return materialApiProvider.get();
  }
  
  @Override
  public LoginUser loginUser() {
    return loginUserProvider.get();
  }
  
  @Override
  public Gson gson() {
    return gsonProvider.get();
  }
  
  /**
   * Creates a new ImageUploader on every call instead of reusing one.
   */
  @Override
  public ImageUploader imageUploader() {
    ImageUploader imageUploader = ImageUploaderFactory.create();
    injectApiService(imageUploader);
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
    injectWebFragment(paramWebFragment);
  }
  
  @Override
  public DisposalApi disposalApi() {
    return disposalApiProvider.get();
  }
  
  public static final class Builder {
    private AppModule appModule;
    
    private ServiceModule serviceModule;
    
    public Builder setAppModule(AppModule param1AppModule) {
      b.a.b_2.b(param1AppModule);
      this.appModule = param1AppModule;
      return this;
    }
    
    /**
     * Throws through the check if setAppModule was never called. ServiceModule has no state, so a
     * default one is enough.
     */
    public ApplicationComponent build() {
      b.a.b_2.a(this.appModule, AppModule.class);
      if (this.serviceModule == null)
        this.serviceModule = new ServiceModule(); 
      return new AppComponent(this.appModule, this.serviceModule);
    }

    /**
     * Private so that builder() is the only way to get one.
     */
    private Builder() {}
  }
}
