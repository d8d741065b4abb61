/*
 * Single-method contract through which a built component fills the fields of a
 * ChoiceAccountTypeFragment.
 */
package com.zenmerel.zf.account.choiceaccounttype;

public interface ChoiceAccountTypeFragmentInjector {
    void injectMembers(ChoiceAccountTypeFragment fragment);
}
