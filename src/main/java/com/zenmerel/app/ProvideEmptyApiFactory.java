package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.EmptyApi;

/**
 * Provider of EmptyApi built by ServiceModule from the Retrofit given by retrofitProvider.
 */
public final class ProvideEmptyApiFactory
  implements c.a.a_2<EmptyApi>
{
  private final ServiceModule serviceModule;
  private final c.a.a_2<Retrofit> retrofitProvider;
  
  public ProvideEmptyApiFactory(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideEmptyApiFactory create(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    return new ProvideEmptyApiFactory(paramServiceModule, paramFactory);
  }
  
  public static EmptyApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    EmptyApi service = paramServiceModule.provideEmptyApi(paramRetrofit);
    b.a.b_2.d(service);
    return service;
  }
  @Override
  public EmptyApi get() {
    // Resolves the Retrofit at call time, so the supplying provider must already be built when
    // this runs.
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
