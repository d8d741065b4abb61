/*
 * Returns the module's view, throwing if it is null.
 */
package com.zenmerel.zf.me;

public final class UserModuleProvideViewFactory {
  public static UserView provideView(UserModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
