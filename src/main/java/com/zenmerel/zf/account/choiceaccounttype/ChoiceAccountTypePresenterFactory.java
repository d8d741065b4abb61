package com.zenmerel.zf.account.choiceaccounttype;

public final class ChoiceAccountTypePresenterFactory implements javax.inject.Provider {
    /**
     * Each call returns a new presenter with no fields set.
     */
    public static ChoiceAccountTypePresenter create() {
        return new ChoiceAccountTypePresenter();
    }
}
