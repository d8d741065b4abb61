/*
 * Presenter for the account-type choice screen. Its view, user, login service, Gson and DAO
 * session are assigned by field injection, and start is called from the fragment's onStart.
 */
package com.zenmerel.zf.account.choiceaccounttype;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;

public class ChoiceAccountTypePresenter {

    ChoiceAccountTypeComponent view;
    LoginUser user;
    LoginService repository;
    Gson gson;
    DaoSession greenController;

    ChoiceAccountTypePresenter() {
    }

    public void start() {

    }
}
