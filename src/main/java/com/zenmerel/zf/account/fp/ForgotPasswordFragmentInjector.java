/*
 * Single-method contract through which a built component fills the fields of a
 * ForgotPasswordFragment.
 */
package com.zenmerel.zf.account.fp;

public interface ForgotPasswordFragmentInjector {
    void injectMembers(ForgotPasswordFragment fragment);
}
