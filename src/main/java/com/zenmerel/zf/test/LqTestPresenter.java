/*
 * Presenter whose four fields are set by LqTestPresenterFieldSetter before init runs; init has an
 * empty body.
 */
package com.zenmerel.zf.test;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;

public class LqTestPresenter
{

    LoginUser    userInfo;
    LoginService loginService;
    Gson         gson;
    LqTestView   view;

    LqTestPresenter() {}

    void init() {
    }
}
