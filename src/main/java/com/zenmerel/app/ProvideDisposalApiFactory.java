package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.DisposalApi;

/**
 * Provider of DisposalApi built by ServiceModule from the Retrofit that retrofitProvider supplies.
 */
public final class ProvideDisposalApiFactory
  implements c.a.a_2<DisposalApi>
{
  private final ServiceModule serviceModule;
  private final c.a.a_2<Retrofit> retrofitProvider;
  
  public ProvideDisposalApiFactory(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideDisposalApiFactory create(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    return new ProvideDisposalApiFactory(paramServiceModule, paramFactory);
  }
  
  /**
   * Static form, so the same creation path can be used without a provider instance.
   */
  public static DisposalApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    DisposalApi service = paramServiceModule.provideDisposalApi(paramRetrofit);
    b.a.b_2.d(service);
    return service;
  }
  @Override
  public DisposalApi get() {
    // Fetches the Retrofit on each call. Caching of the result is left to the component's
    // wrapping.
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
