/*
 * Provider of DisposalCompanyApi: get() fetches a Retrofit from the wrapped provider on every call
 * and hands it with the module to provideService. In AppComponent the Retrofit is the
 * token-carrying one and DoubleCheck makes the result shared.
 */
package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.DisposalCompanyApi;

public final class ProvideDisposalCompanyApiFactory
  implements javax.inject.Provider<DisposalCompanyApi>
{
  private final ServiceModule serviceModule;
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  
  public ProvideDisposalCompanyApiFactory(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideDisposalCompanyApiFactory create(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    return new ProvideDisposalCompanyApiFactory(paramServiceModule, paramFactory);
  }
  
  /**
   * Usable without a factory instance; a null from the module throws NullPointerException rather
   * than being returned.
   */
  public static DisposalCompanyApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    DisposalCompanyApi service = paramServiceModule.provideDisposalCompanyApi(paramRetrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
  @Override
  public DisposalCompanyApi get() {
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
