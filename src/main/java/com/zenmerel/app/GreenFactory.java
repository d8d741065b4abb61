/*
 * Provider that asks AppModule for a writable DaoSession on every get() and throws
 * NullPointerException on a null result. It caches nothing itself; AppComponent wraps it in
 * DoubleCheck to share one session.
 */
package com.zenmerel.app;

import com.zenmerel.zf.green.DaoSession;

public final class GreenFactory
  implements javax.inject.Provider<DaoSession>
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
    dagger.internal.Preconditions.checkNotNullFromProvides(session);
    return session;
  }
  @Override
  public DaoSession get() {
    return provideGreen(module);
  }
}
