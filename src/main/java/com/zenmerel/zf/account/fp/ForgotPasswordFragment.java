/*
 * Screen for resetting a password with a phone number, an SMS code and a new password. Clicks on
 * the send-code text and the submit button go to the presenter. The presenter calls back through
 * ForgotPasswordView to show the countdown, the loading tip and the result. initData must inject
 * the presenter before onStart, and onDestroy stops the presenter so its pending subscriptions are
 * cleared.
 */
package com.zenmerel.zf.account.fp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.ui.widget.ShakeClearEditText;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class ForgotPasswordFragment extends LqBaseFragment implements ForgotPasswordView{

    ForgotPasswordPresenter presenter;
    @BindView(R.id.et_phone)
    ShakeClearEditText etPhone;
    @BindView(R.id.et_sms_code)
    ShakeClearEditText etSmsCode;
    @BindView(R.id.tv_btn_code_r)
    TextView tvBtnCodeR;
    @BindView(R.id.et_pass)
    ShakeClearEditText etPass;
    @BindView(R.id.btn_login)
    Button btnLogin;
    Gson gson;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_forgot_password, null);
    }

    @Override
    public void initData() {

        ForgotPasswordComponentImpl.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .module(new ForgotPasswordModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    public void hideLoading() {
        dismissTipDialog();
    }

    @Override
    public void resetCodeButton() {
        // Called when a countdown ends or a send fails, so the user can request another code.
        tvBtnCodeR.setEnabled(true);
        tvBtnCodeR.setText(R.string.txt_send_code);
    }

    @Override
    public void showCountdown(long second) {
        // The button stays disabled while counting, so it cannot start a second send.
        tvBtnCodeR.setEnabled(false);
        String fmt = getString(R.string.msg_countdown_fmt);
        // The remaining seconds are substituted into the countdown format string from resources.
        tvBtnCodeR.setText(String.format(fmt, second));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the base fragment's top bar for this screen.
        setWithoutTopBar(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @OnClick({R.id.tv_btn_code_r, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_code_r:
                // getText can return null, and requireNonNull turns that case into an immediate
                // NullPointerException.
                presenter.sendSmsCode(Objects.requireNonNull(etPhone.getText()).toString());
                break;
            case R.id.btn_login:
                String phone = Objects.requireNonNull(etPhone.getText()).toString();

                String smsCode = Objects.requireNonNull(etSmsCode.getText()).toString();

                String password = Objects.requireNonNull(etPass.getText()).toString();

                presenter.resetPassword(phone,smsCode,password);
                break;
        }
    }

    @Override
    public void onResetSuccess() {
        // Shown after the presenter's toast of the server detail. The screen is then closed.
        showToast("密码重置成功");
        popBackStack();
    }

    @Override
    public void showLoading() {
        showLoadingTip("重置密码中...");
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions, which stops the countdown and any pending request
        // tied to this screen.
        presenter.stop();
    }
}
