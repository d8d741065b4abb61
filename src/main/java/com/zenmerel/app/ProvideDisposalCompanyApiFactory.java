package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.DisposalCompanyApi;

/**
 * Provider of DisposalCompanyApi, built by ServiceModule from the supplied Retrofit. In
 * AppComponent that is the authenticated one.
 */
public final class ProvideDisposalCompanyApiFactory
  implements c.a.a_2<DisposalCompanyApi>
{
  private final ServiceModule serviceModule;
  private final c.a.a_2<Retrofit> retrofitProvider;
  
  public ProvideDisposalCompanyApiFactory(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideDisposalCompanyApiFactory create(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    return new ProvideDisposalCompanyApiFactory(paramServiceModule, paramFactory);
  }
  
  /**
   * Fails through the check if the module returns null, instead of handing null to the caller.
   */
  public static DisposalCompanyApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    DisposalCompanyApi service = paramServiceModule.provideDisposalCompanyApi(paramRetrofit);
    b.a.b_2.d(service);
    return service;
  }
  @Override
  public DisposalCompanyApi get() {
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
