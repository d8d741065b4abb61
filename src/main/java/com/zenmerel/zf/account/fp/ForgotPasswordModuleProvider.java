package com.zenmerel.zf.account.fp;

public final class ForgotPasswordModuleProvider implements c.a.a_2 {
    /**
     * The module's view is passed through to the presenter.
     */
    public static ForgotPasswordView provideView(ForgotPasswordModule instance) {
        ForgotPasswordView view = instance.getView();
        b.a.b_2.d(view);
        return view;
    }
}
