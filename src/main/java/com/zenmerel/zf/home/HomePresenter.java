/*
 * Presenter for the home screen; the members injector fills its four fields, and start runs
 * loadUser and then onStart, both of which have empty bodies.
 */
package com.zenmerel.zf.home;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;

public class HomePresenter{
    HomeView view;
    LoginUser user;
    LoginService loginService;
    Gson gson;

    HomePresenter(){

    }

    void onInjected() {

    }

    public void start(){
        loadUser();
        onStart();
    }

    public void loadUser() {
    }

    public void onStart(){

    }

}
