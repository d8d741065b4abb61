/*
 * Keeps the login user, a toast helper and the login service together for shared data work. The
 * constructor stores all three before calling initData, so initData can use them.
 */
package com.zenmerel.zf.data;

import com.zenmerel.zf.network.LoginService;
import com.telladex.xm.util.ToastUtils;

public class CommonDataManager {

    private final LoginUser mLoginUser;
    private final ToastUtils mToastUtils;
    private final LoginService mLoginService;

    public CommonDataManager(LoginUser mLoginUser, ToastUtils mToastUtils, LoginService mLoginService) {
        this.mLoginUser = mLoginUser;
        this.mToastUtils = mToastUtils;
        this.mLoginService = mLoginService;
        initData();
    }

    public void initData() {

    }
}
