package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.NoticeApi;

/**
 * Provider of NoticeApi built by ServiceModule from the supplied Retrofit.
 */
public final class ProvideNoticeApiFactory
  implements c.a.a_2<NoticeApi>
{
  private final ServiceModule serviceModule;
  private final c.a.a_2<Retrofit> retrofitProvider;
  
  public ProvideNoticeApiFactory(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    serviceModule = paramServiceModule;
    retrofitProvider = paramFactory;
  }
  
  public static ProvideNoticeApiFactory create(ServiceModule paramServiceModule, c.a.a_2<Retrofit> paramFactory) {
    return new ProvideNoticeApiFactory(paramServiceModule, paramFactory);
  }
  
  public static NoticeApi provideService(ServiceModule paramServiceModule, Retrofit paramRetrofit) {
    NoticeApi service = paramServiceModule.provideNoticeApi(paramRetrofit);
    b.a.b_2.d(service);
    return service;
  }
  @Override
  public NoticeApi get() {
    // Gets the Retrofit on each call, so it takes whichever Retrofit the component wired in, which
    // is the authenticated one.
    return provideService(serviceModule, retrofitProvider
        .get());
  }
}
