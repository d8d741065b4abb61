/*
 * Holds the UserView that the component gives the presenter.
 */
package com.zenmerel.zf.me;

import androidx.annotation.NonNull;

public class UserModule {
    private UserView view;

    UserModule(@NonNull UserView view) {
        this.view = view;
    }

    @NonNull
    UserView getView() {
        return view;
    }
}
