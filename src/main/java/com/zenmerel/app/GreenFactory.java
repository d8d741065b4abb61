package com.zenmerel.app;

import com.zenmerel.zf.green.DaoSession;

/**
 * Provider of the DaoSession from AppModule.provideWritableDaoSession(). AppComponent exposes this
 * one through daoSession().
 */
public final class GreenFactory
  implements c.a.a_2<DaoSession>
{
  private final AppModule module;
  
  public GreenFactory(AppModule paramAppModule) {
    module = paramAppModule;
  }
  
  public static GreenFactory create(AppModule paramAppModule) {
    return new GreenFactory(paramAppModule);
  }
  
  public static DaoSession provideGreen(AppModule paramAppModule) {
    DaoSession session = paramAppModule.provideWritableDaoSession();
    b.a.b_2.d(session);
    return session;
  }
  @Override
  public DaoSession get() {
    return provideGreen(module);
  }
}
