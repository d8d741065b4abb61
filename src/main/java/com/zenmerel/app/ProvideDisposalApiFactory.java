/*
 * Provider that produces a DisposalApi by passing a Retrofit to ServiceModule.provideDisposalApi.
 * Each get() takes a Retrofit from the wrapped provider and calls the module again, caching
 * nothing, and provideService throws NullPointerException if the module returns null. AppComponent
 * feeds it the token-carrying Retrofit and wraps it in DoubleCheck, so there it runs once.
 */
package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.DisposalApi;

public final class ProvideDisposalApiFactory
  implements javax.inject.Provider<DisposalApi>
{
  private final ServiceModule serviceModule;
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  
  public ProvideDisposalApiFactory(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideDisposalApiFactory create(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    return new ProvideDisposalApiFactory(paramServiceModule, paramFactory);
  }
  
  public static DisposalApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    DisposalApi service = paramServiceModule.provideDisposalApi(paramRetrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
  @Override
  public DisposalApi get() {
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
