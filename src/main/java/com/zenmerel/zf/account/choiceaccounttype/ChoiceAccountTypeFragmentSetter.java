/*
 * Static setters that write injected values straight into the fragment's package-private fields.
 * They let the component in this package fill those fields without public setters on the fragment.
 */
package com.zenmerel.zf.account.choiceaccounttype;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class ChoiceAccountTypeFragmentSetter {
    public static void injectPresenter(ChoiceAccountTypeFragment fragment,
            ChoiceAccountTypePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectGson(ChoiceAccountTypeFragment fragment, Gson gson) {
        fragment.gson = gson;
    }

    public static void injectUser(ChoiceAccountTypeFragment fragment, LoginUser user) {
        fragment.user = user;
    }
}
