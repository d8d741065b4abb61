/*
 * Handles SMS login actions for a SmsLoginView. sendSmsCode starts a 60-second countdown on screen
 * and requests a code. login checks the input, calls the account API, stores the returned user and
 * token, then tells the view. Every subscription goes into one CompositeDisposable, so release, or
 * a new sendSmsCode, cancels countdowns and requests together. Results arrive on the Android main
 * thread, and most callbacks first check view.isActive().
 */
package com.zenmerel.zf.account.login.sms;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.telladex.xm.net.ErrorObserver;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.RR;
import com.telladex.xm.util.TokenInterceptor;

import timber.log.Timber;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SmsLoginPresenter {
    /**
     * Set through SmsLoginPresenterInjector.setView; every action dereferences it, so it must be
     * set before any call.
     */
    protected SmsLoginView view;

    Gson gson;

    DaoSession daoSession;

    /**
     * Shared in-memory user, updated in place after a successful login rather than replaced.
     */
    LoginUser user;

    AccountApi api;

    TokenInterceptor tokenStore;

    SmsLoginPresenter() {
    }

    void release() {
        // clear disposes everything held but keeps the container usable, so later calls can still
        // add subscriptions.
        disposables.clear();
    }

    private void notifyLoginSuccess(LoginUser body) {
        view.onLoginSuccess(body);
    }

    /**
     * 处理倒计时
     */
    private Disposable countdownDisposable;
    /**
     * Holds every subscription; countdownDisposable is also tracked on its own so the countdown
     * alone can be stopped.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private void startCountdown() {
        // A running countdown is disposed first so that two timers never update the button at
        // once.
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
        // interval emits 0, 1, 2 and so on once a second, starting at once; take(61) keeps 0 to 60
        // and the map turns them into 60, 59 down to 0. The first tick shows 60, and the 61st,
        // sixty seconds later, shows 0 before onComplete resets the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long integer) {
                        if (view.isActive())
                            view.showCountdown(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (view.isActive())
                            view.resetCountdownButton();
                    }
                });
    }

    private void stopCountdown() {
        // The button is reset only when a countdown was still running, so a finished or
        // never-started timer leaves the view alone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            view.resetCountdownButton();
        }
    }

    public void login(String phoneNum, String pass) {
        // An empty phone number or code shows a toast and returns before any progress dialog or
        // request.
        if (TextUtils.isEmpty(phoneNum)) {
            view.showToast("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(pass)) {
            view.showToast("请输入验证码");
            return;
        }

        view.showLoginProgress();
        api.smsLogin(phoneNum, pass)
                .subscribeOn(Schedulers.io())
                .doOnNext(loginUser -> {
                            daoSession.getLoginUserDao().deleteAll();
                            daoSession.insertOrReplace(loginUser);
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<LoginUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onError(@NonNull HttpError error) {
                        // Shows the server's message and closes the progress dialog through
                        // hideLoading.
                        if (view.isActive()) {
                            view.showToast(error.content);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(LoginUser loginUser) {
                        if (view.isActive()) {
                            // The shared user and the token store are updated before the view is
                            // notified, so both are current when the success callback navigates
                            // away.
                            user.updateUser(loginUser);
                            tokenStore.setToken(loginUser.getToken());
                            notifyLoginSuccess(loginUser);
                            view.dismissTipDialog();
                        }
                    }
                });
    }

    public void sendSmsCode(String phone) {
        // Disposes every held subscription, including any running countdown and any pending login
        // request, before starting again.
        disposables.clear();
        RR rr = new RR();
        // The countdown starts before the request is sent, and an error response stops it and
        // resets the button.
        startCountdown();
        // The request carries a fixed "0", the phone, and two values that RR computes: the first
        // from the phone, the second from the phone, "0" and the first.
        api.sendSmsCode(
                "0",
                phone,
                rr.stringFromJNI(phone),
                rr.getMd5Key(phone, "0", rr.stringFromJNI(phone))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<String>() {
                    @Override
                    protected void onError(@NonNull HttpError error) {
                        stopCountdown();
                        view.showToast(error.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {
                        // The server's string reply is logged and shown unchanged as a toast.
                        Timber.d(response);
                        view.showToast(response);
                    }
                });
    }
}
