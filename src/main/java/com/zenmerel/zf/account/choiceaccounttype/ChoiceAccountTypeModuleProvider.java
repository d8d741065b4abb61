/*
 * Reads the view from the module and throws NullPointerException if it is null, so the presenter
 * is not injected with a null view.
 */
package com.zenmerel.zf.account.choiceaccounttype;

public final class ChoiceAccountTypeModuleProvider {
    public static ChoiceAccountTypeComponent provideView(ChoiceAccountTypeModule instance) {
        ChoiceAccountTypeComponent view = instance.getView();
        dagger.internal.Preconditions.checkNotNullFromProvides(view);
        return view;
    }
}
