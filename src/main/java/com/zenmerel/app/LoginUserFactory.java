/*
 * Provider that builds a LoginUser from AppModule and a DaoSession drawn from the injected
 * provider, throwing NullPointerException if the module returns null. Each get() asks for the
 * session and calls the module again; AppComponent wraps it in DoubleCheck, so there it runs once.
 */
package com.zenmerel.app;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;

public final class LoginUserFactory
  implements javax.inject.Provider<LoginUser>
{
  private final AppModule module;
  
  private final javax.inject.Provider<DaoSession> greenProvider;
  
  public LoginUserFactory(AppModule paramAppModule, javax.inject.Provider<DaoSession> paramFactory) {
    module = paramAppModule;
    greenProvider = paramFactory;
  }
  
  public static LoginUserFactory create(AppModule paramAppModule, javax.inject.Provider<DaoSession> paramFactory) {
    return new LoginUserFactory(paramAppModule, paramFactory);
  }
  
  public static LoginUser provideLoginUser(AppModule paramAppModule, DaoSession paramDaoSession) {
    LoginUser user = paramAppModule.provideLoginUser(paramDaoSession);
    dagger.internal.Preconditions.checkNotNullFromProvides(user);
    return user;
  }
  @Override
  public LoginUser get() {
    // The session is requested only when get() runs, not when the factory is built.
    return provideLoginUser(module, greenProvider
        .get());
  }
}
