/*
 * Decides where the splash leads. start() waits 500 ms when clear_token is set and 3000 ms
 * otherwise, then sends the view to login when clear_token is set or the token is empty, and to
 * main otherwise. Without clear_token it also configures the p update builder with callbacks that
 * either navigate at once or cancel the wait. Pending timers live in disposables, and every
 * navigation and release() clears them.
 */
package com.zenmerel.zf.splash;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.TokenInterceptor;

import ezy.boost.update.UpdateError;
import ezy.boost.update.k;
import ezy.boost.update.p;
import ezy.boost.update.r;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter  {
    @Inject
    LqBaseFragment fragment;
    @Inject
    Context context;
    @Inject
    TokenInterceptor tokenInterceptor;
    @Inject
    AccountApi dataStore;
    @Inject
    protected SplashView view;
    @Inject
    LoginUser loginUser;
    @Inject
    DaoSession daoSession;
    private boolean clearToken;

    private Disposable disposable;
    private CompositeDisposable disposables = new CompositeDisposable();

    SplashPresenter() {
    }

    /**
     * 校验登录状态并进行跳转
     */
    private void checkLoginAndNavigate() {
        // TextUtils.isEmpty treats null and an empty string alike. For example, with clearToken
        // true the token is set to null and persisted, so goToLogin then sees null and takes plain
        // startLogin.
        if (clearToken || TextUtils.isEmpty(loginUser.getToken())) {
            clearLogin();
            view.goToLogin();
        } else {
            view.goToMain();
        }
    }

    private void clearLogin() {
        loginUser.setToken(null);
        daoSession.getLoginUserDao().update(loginUser);
    }

    public void start(boolean clearToken) {
        setClearToken(clearToken);
        if (clearToken) {
            delayThenProceed(500);
        } else {
            delayThenProceed(3000);
            // The base address comes from the zf.update system property, falling back to a
            // built-in default.
            p.e(System.getProperty("zf.update", "http://update.example") + "/api/version/version_updating/", "zfapp");
            p.a_2 updateBuilder = new p.a_2(fragment.getContext());
            updateBuilder.e(false);
            updateBuilder.d(new r(fragment.getContext(), new r.b_2() {
                @Override
                public void a() {
                    // Navigates at once; clearing disposables first stops the 3000 ms timer from
                    // navigating as well.
                    proceed();
                }

                @Override
                public void b() {
                    // Only cancels the pending timer, so this callback by itself does not
                    // navigate.
                    disposables.clear();
                }
            }));
            updateBuilder.c(new k() {
                @Override
                public void a(UpdateError error) {

                }

                @Override
                public void b(UpdateError error) {
                    timber.log.Timber.d(error.getMessage());
                    // After the error message is logged, navigation goes ahead as in proceed.
                    proceed();
                }
            });
            updateBuilder.a();
        }
    }

    public void delayThenProceed(long delayMillis) {
        // The timer fires once after delayMillis and is observed on the main thread, where the
        // view calls are made; disposable keeps only the latest timer, while disposables holds all
        // of them.
        disposable = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        disposables.clear();
                        checkLoginAndNavigate();
                    }
                });
        disposables.add(disposable);
    }

    public void setClearToken(boolean clearToken) {
        this.clearToken = clearToken;
    }

    public void proceed() {
        disposables.clear();
        checkLoginAndNavigate();
    }

    public void release() {
        // clear() disposes pending timers but leaves the container usable for later adds.
        disposables.clear();
    }
}
