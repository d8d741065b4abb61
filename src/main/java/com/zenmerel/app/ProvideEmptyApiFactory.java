/*
 * Provider that turns the Retrofit from its wrapped provider into an EmptyApi through
 * ServiceModule.provideEmptyApi on every get(). A null from the module throws
 * NullPointerException. Caching comes only from the DoubleCheck wrapper AppComponent applies, and
 * there the input is the token-carrying Retrofit.
 */
package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.EmptyApi;

public final class ProvideEmptyApiFactory
  implements javax.inject.Provider<EmptyApi>
{
  private final ServiceModule serviceModule;
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  
  public ProvideEmptyApiFactory(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideEmptyApiFactory create(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    return new ProvideEmptyApiFactory(paramServiceModule, paramFactory);
  }
  
  public static EmptyApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    EmptyApi service = paramServiceModule.provideEmptyApi(paramRetrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
  @Override
  public EmptyApi get() {
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
