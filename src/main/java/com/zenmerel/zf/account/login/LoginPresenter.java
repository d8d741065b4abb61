/*
 * Runs the login and captcha requests for a LoginView. login checks the inputs and calls the
 * account API on an io thread, where it also saves the returned user to the local database. Back
 * on the main thread, it updates the shared current user and the token, then tells the view that
 * login succeeded. loadCaptcha fetches an image captcha for the view to show. Every subscription
 * goes into one CompositeDisposable, which release clears.
 */
package com.zenmerel.zf.account.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.ValidPassBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ConstantService;
import com.telladex.xm.net.ErrorObserver;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.TokenInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 登录逻辑
 */
public class LoginPresenter {

  protected LoginView view;

  /**
   * Shared user object that is updated in place on success rather than replaced.
   */
  LoginUser currentUser;

  DaoSession daoSession;

  Context context;

  ConstantService captchaApi;



  /**
   * clear() in release disposes the current requests but leaves the container usable, so later
   * calls are still tracked.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  LoginPresenter() {
  }


  protected AccountApi loginApi;

  protected TokenInterceptor tokenManager;

  public void start() {
  }

  private void handleLoginSuccess(LoginUser data) {
    view.onLoginSuccess();
  }

  /**
   * Method that performs a login in server
   *
   * @param account the account string
   * @param password the password string
   * @param validPass the captcha text
   * @param captchaKey the key of the loaded captcha, may be null
   */
  public void login(String account, String password,String validPass,String captchaKey) {
    // Checks run in the order account, password, captcha text, and the first empty one (null or
    // zero length) shows its message and stops. For example, an empty password with an empty
    // captcha reports only the password.
    if (TextUtils.isEmpty(account)) {
      view.showPhoneEmpty();
      return;
    }

    if (TextUtils.isEmpty(password)) {
      view.showPasswordEmpty();
      return;
    }
    if (TextUtils.isEmpty(validPass)) {
      view.showToast("请输入验证码");
      return;
    }

    // The loading tip appears only after validation passes, and both error paths dismiss it.
    view.showLoading();

    loginApi.login(account,password,validPass,captchaKey)
        .subscribeOn(Schedulers.io())
        .doOnNext(new Consumer<LoginUser>() {
          @Override public void accept(LoginUser loginUser) {
            // 清空已保存的用户后保存新登录的用户
            daoSession.getLoginUserDao().deleteAll();
            daoSession.insertOrReplace(loginUser);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorObserver<LoginUser>() {



          @Override public void onNext(@NonNull LoginUser data) {
            // If the view is no longer active, nothing is updated in memory, although the user was
            // already saved to the database upstream.
            if (view.isActive()) {
              currentUser.updateUser(data);
              tokenManager.setToken(data.getToken());
              handleLoginSuccess(data);
            }
          }

          // Unlike onError, this path shows the message and dismisses the dialog without checking
          // isActive.
          @Override protected void on401Error(HttpError error) {
            super.on401Error(error);
            view.showToast(error.content);
            view.dismissTipDialog();
          }

          @Override protected void onError(@NonNull HttpError error) {
            if (view.isActive()) {
              view.showToast(error.content);
              view.dismissTipDialog();
            }
          }

          @Override public void onSubscribe(@NonNull Disposable d) {
            disposables.add(d);
          }
        });
  }

  public void loadCaptcha() {
    // Sends an empty parameter map; the response bean carries both the image data and the key that
    // the next login sends.
    captchaApi.getCaptcha(new HashMap<>())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<ValidPassBean>() {
          @Override
          public void onNext(ValidPassBean captchaBean) {
            view.showCaptcha(captchaBean);
          }

          @Override
          protected void onError(HttpError error) {
            view.showToast(error.content);
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  public void release() {
    disposables.clear();
  }
}
