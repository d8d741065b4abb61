/*
 * Provider of InventoryApi that holds a ServiceModule and a Retrofit provider. get() pulls a
 * Retrofit on each call and runs ServiceModule.provideInventoryApi, and provideService turns a
 * null result into a NullPointerException. AppComponent supplies the token-carrying Retrofit and
 * wraps this in DoubleCheck, so the service is built once there.
 */
package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.InventoryApi;

public final class ProvideInventoryApiFactory
  implements javax.inject.Provider<InventoryApi>
{
  private final ServiceModule serviceModule;
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  
  public ProvideInventoryApiFactory(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideInventoryApiFactory create(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    return new ProvideInventoryApiFactory(paramServiceModule, paramFactory);
  }
  
  public static InventoryApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    InventoryApi service = paramServiceModule.provideInventoryApi(paramRetrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
  @Override
  public InventoryApi get() {
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
