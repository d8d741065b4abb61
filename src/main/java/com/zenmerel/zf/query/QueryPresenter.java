/*
 * Presenter for the query screen; the injector sets its view, user, login service, Gson and DAO
 * session after construction.
 */
package com.zenmerel.zf.query;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.LoginService;

public class QueryPresenter {
    QueryView view;
    LoginUser user;
    LoginService repository;
    Gson gson;
    DaoSession greenService;

    QueryPresenter(){

    }

    /**
     * Called from the fragment's onStart; its body is empty, so starting has no effect yet.
     */
    public void start() {
    }
}
