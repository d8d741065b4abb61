/*
 * Returns the module's view for injection into the presenter, and throws NullPointerException if
 * it is null.
 */
package com.zenmerel.zf.account.fp;

public final class ForgotPasswordModuleProvider {
    public static ForgotPasswordView provideView(ForgotPasswordModule instance) {
        ForgotPasswordView view = instance.getView();
        dagger.internal.Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}
