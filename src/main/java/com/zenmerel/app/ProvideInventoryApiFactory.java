package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.InventoryApi;

/**
 * Provider of InventoryApi built by ServiceModule. AppComponent gives it the Retrofit that carries
 * the token interceptor.
 */
public final class ProvideInventoryApiFactory
  implements c.a.a_2<InventoryApi>
{
  private final ServiceModule serviceModule;
  private final c.a.a_2<Retrofit> retrofitProvider;
  
  public ProvideInventoryApiFactory(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideInventoryApiFactory create(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    return new ProvideInventoryApiFactory(paramServiceModule, paramFactory);
  }
  
  public static InventoryApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    InventoryApi service = paramServiceModule.provideInventoryApi(paramRetrofit);
    b.a.b_2.d(service);
    return service;
  }
  @Override
  public InventoryApi get() {
    // Gets the Retrofit from the provider on every call, so any reuse of the result depends on how
    // the component wraps this factory.
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
