/*
 * Drives the password reset in two parts: requesting an SMS code with a 60-second resend
 * countdown, and submitting phone, code and new password to the account API. Timer and network
 * subscriptions are all collected in one CompositeDisposable, which stop clears. Results are
 * delivered on the main thread and passed back through the view. Several callbacks check
 * view.isActive before touching the view, because responses can arrive after the screen is gone.
 */
package com.zenmerel.zf.account.fp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zf.data.DetailBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.LoginService;
import com.telladex.xm.net.ErrorObserver;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.RR;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgotPasswordPresenter {

    ForgotPasswordView view;

    LoginUser user;
    LoginService repository;
    Gson gson;
    AccountApi api;

    /**
     * Owns every subscription made here. clear disposes them but leaves the container usable for
     * later ones.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Tracks only the current countdown, so it can be cancelled without touching request
     * subscriptions.
     */
    private Disposable countdownDisposable;

    ForgotPasswordPresenter() {
    }

    /**
     * Called from the fragment's onDestroy. Clearing disposes the countdown and any pending
     * request, so their callbacks stop.
     */
    void stop() {
        compositeDisposable.clear();
    }

    // Counts down from 60 to 0 once per second on the code button
    private void startCountdown() {
        // Disposing a previous countdown keeps two timers from writing to the button at once.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // interval fires once immediately and then every second. take(61) keeps ticks 0 to 60, and
        // the map turns them into 60 down to 0, so tick 0 shows 60 and tick 60 shows 0. onComplete
        // follows and resets the button.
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
                    public void onComplete() {
                        // After the last value, the button is restored only if the view is still
                        // active.
                        if (view.isActive()) {
                            view.resetCodeButton();
                        }
                    }

                    @Override
                    public void onNext(Long value) {
                        if (view.isActive()) {
                            view.showCountdown(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored both here and in the composite, so stopCountdown can cancel just
                        // this timer and stop still clears it.
                        countdownDisposable = d;
                        compositeDisposable.add(d);
                    }
                });
    }

    private void stopCountdown() {
        // The button is reset here only if a countdown was still running. A countdown that already
        // finished reset the button in its own onComplete.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            view.resetCodeButton();
        }
    }

    public void sendSmsCode(String mobile) {
        // Disposes every earlier subscription before the new send starts, including a running
        // countdown and any pending reset request.
        compositeDisposable.clear();

        RR rr = new RR();

        // The countdown starts before the request, so the button is disabled while the code is
        // being sent. A failed send cuts it short in onError.
        startCountdown();

        // The same "2" is passed as the first argument and into getMd5Key. stringFromJNI is called
        // twice on the mobile number: once for its own argument and once inside the key.
        api.sendSmsCode("2", mobile, rr.stringFromJNI(mobile),
                rr.getMd5Key(mobile, "2", rr.stringFromJNI(mobile)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String evt) {
                        // A successful send is only logged, and the countdown keeps running.
                        timber.log.Timber.d(evt);
                    }

                    @Override
                    protected void onError(@NonNull HttpError e) {
                        // On failure the countdown is stopped so the user can retry at once, and
                        // the server's message is shown.
                        stopCountdown();
                        view.showToast(e.content);
                    }
                });
    }

    public void resetPassword(String mobile, String token, String pwd) {
        // The loading tip is shown before subscribing. doFinally hides it after success, error or
        // disposal.
        view.showLoading();
        api.forgotPassword(mobile,token,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        view.hideLoading();
                    }
                })
                .subscribe(new BaseResponseObserver<DetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull DetailBean detailBean) {
                        // The server's detail text is shown first. onResetSuccess then adds its
                        // own toast and closes the screen.
                        if (view.isActive()){
                            view.showToast(detailBean.getDetail());
                            view.onResetSuccess();
                        }
                    }

                    @Override
                    protected void onError(@NonNull HttpError e) {
                        // Errors are shown only while the view is active. Loading is still hidden
                        // by doFinally either way.
                        if (view.isActive()) {
                            view.showToast(e.content);
                        }
                    }
                });
    }

    public void start() {
    }

}
