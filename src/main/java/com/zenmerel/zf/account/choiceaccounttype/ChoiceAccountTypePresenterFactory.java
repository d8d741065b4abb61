/*
 * Creates a bare presenter. The component fills its fields afterwards through the setter class.
 */
package com.zenmerel.zf.account.choiceaccounttype;

public final class ChoiceAccountTypePresenterFactory {
    public static ChoiceAccountTypePresenter create() {
        return new ChoiceAccountTypePresenter();
    }
}
