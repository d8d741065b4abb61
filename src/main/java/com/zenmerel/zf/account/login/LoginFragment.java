/*
 * Login screen that reads the phone, password and captcha input, checks the agreement box, and
 * hands the values to LoginPresenter. initData builds a DaggerLoginComponent with a LoginModule
 * that wraps this fragment, so the presenter reports results back here through LoginView. The last
 * captcha received from the presenter is kept, and its key is sent with the next login. Tapping
 * the captcha image or a showLoading2 call fetches a new captcha. The presenter is started in
 * onStart and its requests are cleared in onDestroy.
 */
package com.zenmerel.zf.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.MainActivity;
import com.zenmerel.app.R;
import com.zenmerel.zf.account.choiceaccounttype.ChoiceAccountTypeFragment;
import com.zenmerel.zf.account.fp.ForgotPasswordFragment;
import com.zenmerel.zf.account.login.sms.SmsLoginFragment;
import com.zenmerel.zf.data.ValidPassBean;
import com.zenmerel.zf.network.ConstantService;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.zenmerel.zf.ui.widget.ShakeClearEditText;
import com.zenmerel.zf.util.ImageLoader;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class LoginFragment extends LqBaseFragment implements LoginView {

  /**
   * Null until the first captcha arrives; until then login sends a null captcha key.
   */
  private ValidPassBean captchaBean;

  @Override public View createContentView() {
    return LayoutInflater.from(requireActivity()).inflate(R.layout.account_fragment_login, null);
  }

  /**
   * Set by LoginFragmentInjector while initData runs, and null before then.
   */
  LoginPresenter presenter;

  @BindView(R.id.et_phone) ShakeClearEditText etPhone;

  /**
   * 密码账号登录
   */
  @BindView(R.id.et_pass) ShakeClearEditText etPass;

  /**
   * 切换为验证码登录
   */
  @BindView(R.id.tv_btn_sms_login) TextView tvBtnSmsLogin;

  /**
   * 登录
   */
  @BindView(R.id.btn_login) Button btnLogin;

  /**
   * 忘记密码
   */
  @BindView(R.id.tv_forgot_pass) TextView tvForgotPass;

  /**
   * 注册
   */
  @BindView(R.id.tv_register) TextView tvRegister;

  @BindView(R.id.et_valid_pass)
  ShakeClearEditText etValidPass;

  @BindView(R.id.iv_valid_pass)
  ImageView ivValidPass;

  @BindView(R.id.cb)
  CheckBox cb;


  ConstantService apiService;
  Gson gson;

  @OnClick({
      R.id.tv_btn_sms_login, R.id.btn_login, R.id.tv_forgot_pass, R.id.tv_register, R.id.tv_agreement
  }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_btn_sms_login://切换为短信验证码登录
        startFragment(new SmsLoginFragment());
        break;
      case R.id.btn_login://登录
        // Login goes ahead only when the agreement box is ticked. requireNonNull throws if any
        // field returns null text instead of sending an empty string.
        if (cb.isChecked())
          presenter.login(
              Objects.requireNonNull(etPhone.getText()).toString(),
              Objects.requireNonNull(etPass.getText()).toString(),
              Objects.requireNonNull(etValidPass.getText()).toString(),
              captchaBean == null ?null:captchaBean.getCaptchaKey());
        else showToast("请阅读并同意服务协议...");
        break;
      case R.id.tv_forgot_pass://忘记密码
        startFragment(new ForgotPasswordFragment());
        break;
      case R.id.tv_agreement:
        // Reads the site base from the zf.site system property, falling back to a built-in
        // default, and appends the privacy page path.
        startFragment(AgentWebFragment.newInstanceWithUrl(System.getProperty("zf.site", "http://site.example") + "/privacy_police.html"));
        break;
      case R.id.tv_register://注册
        startFragment(new ChoiceAccountTypeFragment());
        break;
        default:
          break;
    }
  }

  @Override public void initData() {
    DaggerLoginComponent.builder()
        .appComponent(((App) requireActivity().getApplication()).getComponent())
        .module(new LoginModule(this))
        .build()
        .inject(this);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setWithoutTopBar(Boolean.TRUE);
  }


  @Override public void onLoginSuccess() {
    showToast("登录成功");
    MainActivity.start(this);
    finishHostActivity();
  }

  @Override public void showLoading() {
    showLoadingTip("正在登录中...");
  }

  @Override public void onStart() {
    super.onStart();
    presenter.start();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Clears the presenter's pending login and captcha requests so their callbacks no longer reach
    // this fragment.
    presenter.release();
  }

  @Override public void showPhoneEmpty() {
    showToast("请输入手机号");
  }

  @Override public void showPasswordEmpty() {
    showToast("请输入密码");
  }

  /**
   * Despite its name, this refreshes the captcha rather than showing a loading tip.
   */
  @Override public void showLoading2() {
    reloadCaptcha();
  }

  void reloadCaptcha(){
    presenter.loadCaptcha();
  }
  @Override
  public void showCaptcha(ValidPassBean captchaBean) {
    // Stored so that the next login sends this captcha's key along with the typed text.
    this.captchaBean = captchaBean;
    ImageLoader.loadImage(ivValidPass, captchaBean.getCaptchaBase64());
  }

  /**
   * No-argument overload bound only to the captcha image; tapping the image replaces the current
   * captcha.
   */
  @OnClick(R.id.iv_valid_pass)
  public void onViewClicked() {
    reloadCaptcha();
  }
}
