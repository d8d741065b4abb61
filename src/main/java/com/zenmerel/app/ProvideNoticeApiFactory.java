/*
 * Provider that builds a NoticeApi from a Retrofit via ServiceModule.provideNoticeApi, re-fetching
 * the Retrofit and calling the module on every get(). Null results throw NullPointerException.
 * AppComponent wires it to the token-carrying Retrofit and wraps it in DoubleCheck, so there one
 * NoticeApi is shared.
 */
package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.NoticeApi;

public final class ProvideNoticeApiFactory
  implements javax.inject.Provider<NoticeApi>
{
  private final ServiceModule serviceModule;
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  
  public ProvideNoticeApiFactory(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideNoticeApiFactory create(ServiceModule paramServiceModule, javax.inject.Provider<Retrofit> paramFactory) {
    return new ProvideNoticeApiFactory(paramServiceModule, paramFactory);
  }
  
  public static NoticeApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    NoticeApi service = paramServiceModule.provideNoticeApi(paramRetrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
  @Override
  public NoticeApi get() {
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
