/*
 * Provider of the ToastUtils that AppComponent shares as utilProvider. Each get() calls
 * AppModule.provideDatabaseHelper() and throws NullPointerException if it returns null, caching
 * nothing itself.
 */
package com.zenmerel.app;

import com.telladex.xm.util.ToastUtils;

public final class UtilFactory
  implements javax.inject.Provider<ToastUtils>
{
  private final AppModule module;
  
  public UtilFactory(AppModule paramAppModule) {
    module = paramAppModule;
  }
  
  public static UtilFactory create(AppModule paramAppModule) {
    return new UtilFactory(paramAppModule);
  }
  
  public static ToastUtils provideUtil(AppModule paramAppModule) {
    ToastUtils util = paramAppModule.provideDatabaseHelper();
    dagger.internal.Preconditions.checkNotNullFromProvides(util);
    return util;
  }
  
  @Override
  public ToastUtils get() {
    return provideUtil(module);
  }
}
