/*
 * Shows the SMS login screen and forwards its clicks to a SmsLoginPresenter. initData builds the
 * component that injects the presenter and Gson, and view binding fills the view fields and routes
 * clicks to onViewClicked. The presenter calls back through the SmsLoginView methods to drive the
 * code button's countdown, the progress dialog and navigation after login. onDestroy releases the
 * presenter's subscriptions.
 */
package com.zenmerel.zf.account.login.sms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.MainActivity;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.zenmerel.zf.ui.widget.ShakeClearEditText;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class SmsLoginFragment extends LqBaseFragment implements SmsLoginView {

    @BindView(R.id.et_phone)
    ShakeClearEditText etPhone;
    @BindView(R.id.et_pass)
    ShakeClearEditText etPass;

    @BindView(R.id.tv_btn_code_r)
    TextView tvBtnCodeR;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    public View createContentView() {
        // The layout is inflated without a parent, so the root's layout attributes are not
        // resolved against a container.
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.sms_login_frag, null);
    }

    /**
     * Must run before any click or onDestroy, because presenter stays null until inject sets it.
     */
    @Override
    public void initData() {
        // create component
        SmsLoginComponentImpl.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .module(new SmsLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void resetCountdownButton() {
        tvBtnCodeR.setEnabled(true);
        tvBtnCodeR.setText(R.string.btn_get_veriy_code);
    }

    @Override
    public void showCountdown(long second) {
        // The button stays disabled while counting, and the format resource receives the remaining
        // seconds, from 60 down to 0.
        tvBtnCodeR.setEnabled(false);
        tvBtnCodeR.setText(String.format(getString(R.string.btn_get_veriy_code_fmt), second));
    }

    @Override
    public void onLoginSuccess(LoginUser user) {
        showToast("登录成功");
        // Opens the main screen and then finishes the host activity, so going back does not return
        // to login.
        MainActivity.start(this);
        finishHostActivity();
    }

    @Override
    public void showLoginProgress() {
        showTipDialog("正在登录中", true, null);
    }

    SmsLoginPresenter presenter;

    Gson gson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the presenter's countdown and pending requests so that they stop calling this
        // fragment after it is destroyed.
        presenter.release();
    }

    @OnClick({R.id.tv_btn_code_r, R.id.btn_login, R.id.tv_qq_login, R.id.tv_privacy_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_code_r:
                // requireNonNull throws if the field's text is null, instead of sending a request.
                presenter.sendSmsCode(Objects.requireNonNull(etPhone.getText()).toString());
                break;
            case R.id.btn_login:
                // Login goes ahead only when the agreement checkbox is ticked; otherwise a
                // reminder toast is shown and no request is made.
                if (cb.isChecked()) {
                    presenter.login(
                            Objects.requireNonNull(etPhone.getText()).toString(),
                            Objects.requireNonNull(etPass.getText()).toString());
                } else {
                    showToast("请阅读并同意服务协议...");
                }
                break;
            case R.id.tv_qq_login:
                // This entry only pops the back stack, returning to the previous screen.
                popBackStack();
                break;
            case R.id.tv_privacy_protocol:
                // The page base comes from the zf.app system property, with a built-in default
                // when the property is unset.
                startFragment(AgentWebFragment.newInstanceWithUrl(System.getProperty("zf.app", "http://app.example") + "/privacy_police.html"));
                break;
        }
    }

    @Override
    public void hideLoading() {
        // The presenter calls this after a failed login to close the dialog opened by
        // showLoginProgress.
        dismissTipDialog();
    }

    @Override
    public void showLoading2() {
    }
    @BindView(R.id.cb)
    CheckBox cb;
}
