package com.zenmerel.app;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;

/**
 * Provider of LoginUser, built from the DaoSession that greenProvider supplies.
 */
public final class LoginUserFactory
  implements c.a.a_2<LoginUser>
{
  private final AppModule module;
  
  private final c.a.a_2<DaoSession> greenProvider;
  
  public LoginUserFactory(AppModule paramAppModule, c.a.a_2<DaoSession> paramFactory) {
    module = paramAppModule;
    greenProvider = paramFactory;
  }
  
  public static LoginUserFactory create(AppModule paramAppModule, c.a.a_2<DaoSession> paramFactory) {
    return new LoginUserFactory(paramAppModule, paramFactory);
  }
  
  public static LoginUser provideLoginUser(AppModule paramAppModule, DaoSession paramDaoSession) {
    LoginUser user = paramAppModule.provideLoginUser(paramDaoSession);
    b.a.b_2.d(user);
    return user;
  }
  @Override
  public LoginUser get() {
    // Asks for the DaoSession on every get(), so whether the session is shared depends on what
    // greenProvider returns.
    return provideLoginUser(module, greenProvider
        .get());
  }
}
