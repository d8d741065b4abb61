/*
 * Field setters that DaggerRegisterComponent uses to fill a RegisterPresenter's package-visible
 * dependencies, plus initPresenter as the final step. The setters do no null checks; the component
 * checks each value before passing it in. initPresenter calls onCountdownEnd, so it must come
 * after all the setters, which is the order DaggerRegisterComponent.injectPresenter keeps.
 */
package com.zenmerel.zf.account.register;

import com.google.gson.Gson;
import com.telladex.xm.util.TokenInterceptor;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.LoginService;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class RegisterPresenterInjector {

    public static void injectGson(RegisterPresenter instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectTokenInterceptor(RegisterPresenter instance, TokenInterceptor tokenInterceptor) {
        instance.tokenInterceptor = tokenInterceptor;
    }

    public static void injectLoginService(RegisterPresenter instance, LoginService loginService) {
        instance.loginService = loginService;
    }

    public static void injectUser(RegisterPresenter instance, LoginUser user) {
        instance.user = user;
    }

    public static void injectAccountApi(RegisterPresenter instance, AccountApi accountApi) {
        instance.accountApi = accountApi;
    }

    public static void injectView(RegisterPresenter instance, RegisterView view) {
        instance.view = view;
    }

    public static void initPresenter(RegisterPresenter instance) {
        instance.onCountdownEnd();
    }
}
