/*
 * Loads the current user from the login service, updates and stores the shared login user, and
 * passes the result to the view. refreshUserInfo only calls fetchUserInfo. logout clears the token
 * in the interceptor and in the stored login user before telling the view. Every field except
 * disposables is filled by injection after construction.
 */
package com.zenmerel.zf.me;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.LoginService;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.TokenInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserPresenter {
    UserView view;
    LoginService userApi;
    Gson gson;
    LoginUser loginUser;
    protected TokenInterceptor tokenInterceptor;
    DaoSession daoSession;
    private final CompositeDisposable disposables = new CompositeDisposable();

    UserPresenter() {
    }

    public void fetchUserInfo() {
        // Disposes any request still in flight, so repeated refreshes such as one per onStart do
        // not stack up.
        disposables.clear();
        // Sends an empty parameter map.
        userApi.checkLogin(new HashMap<String, Object>() {{
        }})
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<LoginUser>() {
                    @Override
                    public void accept(LoginUser u) {
                        loginUser.updateUserInfo(u);
                        daoSession.update(loginUser);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<LoginUser>() {
                    @Override
                    public void onNext(LoginUser loginUser) {
                        // Skips the update when the view is no longer active.
                        if (view.isActive()) {
                            view.showUserInfo(loginUser);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    public void logout() {
        // Clears the interceptor's token and the user's token and persists the user, and only then
        // tells the view.
        tokenInterceptor.setToken(null);
        loginUser.setToken(null);
        daoSession.getLoginUserDao().update(loginUser);
        view.logout();
    }

    public void refreshUserInfo() {
        fetchUserInfo();
    }
}
