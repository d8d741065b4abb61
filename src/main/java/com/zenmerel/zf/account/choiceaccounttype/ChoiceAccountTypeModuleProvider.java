package com.zenmerel.zf.account.choiceaccounttype;

public final class ChoiceAccountTypeModuleProvider implements c.a.a_2 {
    public static ChoiceAccountTypeComponent provideView(ChoiceAccountTypeModule instance) {
        // The module's view is passed straight through to the presenter.
        ChoiceAccountTypeComponent view = instance.getView();
        b.a.b_2.d(view);
        return view;
    }
}
