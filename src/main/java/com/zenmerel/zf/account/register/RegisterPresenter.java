/*
 * Runs the registration and SMS-code requests for a RegisterView and drives the send-code
 * countdown. Requests run on the IO scheduler and report on the Android main thread. There they
 * show toasts, dismiss the loading tip, or open the login page after a successful register. All
 * subscriptions go into one CompositeDisposable, which sendSmsCode clears before sending and
 * release clears on destroy. RegisterPresenterInjector fills the fields before use.
 */
package com.zenmerel.zf.account.register;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.telladex.xm.net.ErrorObserver;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.RR;
import com.telladex.xm.util.TokenInterceptor;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.LoginService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * A presenter to control the register flow.
 */
public class RegisterPresenter {
    /**
     * Cleared rather than disposed, so it keeps accepting new subscriptions after sendSmsCode or
     * release.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Handle to the running countdown, also held in disposables, so a new countdown or a failed
     * send can stop it.
     */
    private Disposable countdownDisposable;
    RegisterView view;
    LoginUser user;
    LoginService loginService;
    AccountApi accountApi;
    TokenInterceptor tokenInterceptor;
    Gson gson;

    RegisterPresenter() {
    }

    void onCountdownEnd() {
    }

    private void startCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        // interval emits 0, 1, 2 and so on each second, starting at once; take(61) stops after 60,
        // and the map turns these into 60, 59, down to 0, so the view counts 60 to 0 and
        // onComplete then restores the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        return 60 - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long num) {
                        // Ticks are skipped while the view is not active.
                        if (view.isActive()) {
                            view.showCountdown(num);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        if (view.isActive()) {
                            view.showSendCodeButton();
                        }
                    }
                });
    }

    /**
     * 取消倒计时,变为发送验证码
     */
    private void cancelCountdown() {
        // Acts only while a countdown is running, so after a natural end the button is not reset a
        // second time.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            view.showSendCodeButton();
        }
    }

    /**
     * 注册
     *
     * @param mobile   手机号
     * @param password 密码
     * @param smsCode  短信验证码
     */
    public void register(String mobile, String password, String smsCode, String userType) {
        // The loading tip is dismissed in both onNext and onError.
        view.showLoadingTip("正在提交注册信息...");

        accountApi.register(mobile, password, smsCode, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String loginUser) {
                        // The response string is shown as a toast before the login page opens.
                        view.dismissTipDialog();
                        view.showToast(loginUser);
                        view.openLogin();
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.dismissTipDialog();
                        view.showToast(error.content);
                    }

                });
    }

    /**
     * 发送短信验证码
     *
     * @param mobile 手机号
     */
    public void sendSmsCode(@NonNull String mobile) {
        // Disposes every earlier subscription, including a running countdown or a pending register
        // request, before the new send.
        disposables.clear();

        RR rr = new RR();
        // The countdown starts before the response arrives; if the request fails, cancelCountdown
        // stops it and restores the button.
        startCountdown();

        // The literal "1" is passed both as the first argument and into the rr call for the
        // fourth; the mobile feeds the third and fourth as well.
        accountApi.sendSmsCode("1", mobile, rr.stringFromJNI(mobile), rr.getMd5Key(mobile, "1", rr.stringFromJNI(mobile)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String token) {
                        timber.log.Timber.d(token);
                        view.showToast(token);
                    }

                    @Override
                    protected void onError(@NonNull HttpError error) {
                        cancelCountdown();
                        view.showToast(error.content);
                    }
                });

    }

    public void start() {

    }

    void release() {
        // clear rather than dispose, so the presenter can still subscribe afterwards.
        disposables.clear();
    }
}
