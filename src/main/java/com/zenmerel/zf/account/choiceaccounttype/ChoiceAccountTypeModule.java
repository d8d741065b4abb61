/*
 * Holds the view that is handed to the presenter. The fragment passes itself in when it builds the
 * component.
 */
package com.zenmerel.zf.account.choiceaccounttype;

import androidx.annotation.NonNull;

public class ChoiceAccountTypeModule {

    private ChoiceAccountTypeComponent view;

    ChoiceAccountTypeModule(@NonNull ChoiceAccountTypeComponent view) {
        this.view = view;
    }

    @NonNull
    ChoiceAccountTypeComponent getView(){
        return view;
    }
}
