/*
 * Static setters that assign each injected dependency to the presenter's package-private fields.
 * ChoiceAccountTypeComponentImpl calls them on each new presenter in this order: view, user,
 * repository, Gson, then DAO session.
 */
package com.zenmerel.zf.account.choiceaccounttype;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;

public final class ChoiceAccountTypePresenterSetter {
    /**
     * The view is the fragment that built the component, so the presenter holds a reference back
     * to that fragment for as long as the presenter is reachable.
     */
    public static void injectView(ChoiceAccountTypePresenter instance,
            ChoiceAccountTypeComponent view) {
        instance.view = view;
    }

    public static void injectUser(ChoiceAccountTypePresenter instance, LoginUser user) {
        instance.user = user;
    }

    public static void injectRepository(ChoiceAccountTypePresenter instance,
            LoginService repository) {
        instance.repository = repository;
    }

    public static void injectGson(ChoiceAccountTypePresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectGreenController(ChoiceAccountTypePresenter instance,
            DaoSession greenController) {
        instance.greenController = greenController;
    }
}
