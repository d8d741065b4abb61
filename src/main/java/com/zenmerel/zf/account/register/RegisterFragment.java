/*
 * Registration screen that collects phone, SMS code and password, checks them with
 * annotation-based validation and passes them to RegisterPresenter. The user type is read from the
 * arguments, dependencies are injected through DaggerRegisterComponent in initData, and the title
 * comes from the data manager's type map. The presenter calls back through RegisterView to run the
 * send-code countdown, show toasts and open the SMS login page. onDestroy releases the presenter's
 * subscriptions.
 */
package com.zenmerel.zf.account.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.account.login.sms.SmsLoginFragment;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.zenmerel.zf.ui.widget.ShakeClearEditText;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

import java.util.List;
import java.util.Objects;

/**
 * 用户注册页
 */

public class RegisterFragment extends LqBaseFragment implements RegisterView, Validator.ValidationListener {

    @BindView(R.id.tv_register_title)
    TextView tvRegisterTitle;
    /**
     * Rules: must be non-empty and exactly 11 characters long.
     */
    @BindView(R.id.et_phone)
    @NotEmpty(message = "请输入手机号码")
    @Length(min = 11,max = 11,message = "手机号码长度必须为11位")
    ShakeClearEditText etPhone;
    /**
     * Rules: non-empty, 1 to 8 characters.
     */
    @BindView(R.id.et_sms_code)
    @NotEmpty(message = "验证码不可为空")
    @Length(min = 1,max = 8,message = "请正确输入验证码")
    ShakeClearEditText etSmsCode;
    @BindView(R.id.tv_btn_code_r)
    TextView tvBtnCodeR;
    /**
     * Rules: non-empty, 1 to 20 characters.
     */
    @BindView(R.id.et_pass)
    @NotEmpty(message = "密码不可为空")
    @Length(min = 1,max = 20,message = "请正确输入密码")
    ShakeClearEditText etPass;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.cb)
    CheckBox cb;

    /**
     * Set by RegisterFragmentInjector from initData; null until then, so onStart and onDestroy
     * rely on injection having already run.
     */
    RegisterPresenter presenter;

    Gson gson;

    ConstantDataManager dataManager;

    //用户类型
    private String userType;

    /**
     * Created in onCreate; reads the annotated fields of this fragment and reports back to it as
     * the listener.
     */
    private Validator validator;

    @Override
    public View createContentView() {
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_register, null);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Needs dataManager already injected; String.valueOf turns a null user type into the
        // lookup key "null".
        tvRegisterTitle.setText(String.format("%s账号注册", dataManager.getmConstant().getAccountUTypeMap().get(String.valueOf(this.userType))));
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        // The same type is later sent with the register request; arguments must not be null here.
        userType = arguments.getString("u_type");
    }

    @Override
    public void initData() {
        // Builds a fresh component with this fragment as the RegisterView, then fills presenter,
        // gson and dataManager.
        DaggerRegisterComponent.builder()
                .setAppComponent(((App) getHostActivity().getApplication()).getComponent())
                .setModule(new RegisterModule(this))
                .build().inject(this);

    }

    @Override
    public void showSendCodeButton() {
        tvBtnCodeR.setEnabled(true);
        tvBtnCodeR.setText(R.string.send_code);
    }

    @Override
    public void showCountdown(long num) {
        tvBtnCodeR.setEnabled(false);
        // The button stays disabled while the resend_code text shows the seconds left, counting
        // from 60 to 0.
        tvBtnCodeR.setText(String.format(getString(R.string.resend_code), num));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWithoutTopBar(Boolean.TRUE);
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every presenter subscription so that pending request or countdown callbacks stop
        // reaching this destroyed view.
        presenter.release();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors on an EditText are shown inline on the field; errors on any other view become a
        // toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        String account = etPhone.getText().toString();
        String password = etPass.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        // The agreement checkbox is checked only after the fields pass, so an unchecked box gives
        // a toast and sends no request.
        if (cb.isChecked()) {
            presenter.register(account, password, smsCode, userType);
        } else {
            showToast("请阅读并同意服务协议...");
        }
    }


    @OnClick({R.id.tv_btn_code_r, R.id.btn_register, R.id.tv_privacy_police})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Runs all field rules; the outcome arrives in onValidationFailed or
                // onValidationSucceeded.
                validator.validate();
                break;
            case R.id.tv_btn_code_r:
                // The phone is checked by hand here because validate() would also demand the code
                // and password the user has not entered yet; e.g. a 10-digit entry gets the second
                // toast and no request.
                if (StringUtils.isEmpty(etPhone.getText())) {
                    showToast("请填写手机号码");
                    return;
                }

                if (etPhone.getText().toString().length() != 11) {
                    showToast("请正确填写手机号码");
                    return;
                }

                presenter.sendSmsCode(Objects.requireNonNull(etPhone.getText()).toString());

                break;
            case R.id.tv_privacy_police:
                // The base address comes from a system property with a built-in default, and the
                // privacy page path is appended to it.
                startFragment(AgentWebFragment.newInstanceWithUrl(System.getProperty("zf.app", "http://app.example") + "/privacy_police.html"));
                break;
            default:
                break;
        }
    }

    @Override
    public void openLogin() {
        // Called by the presenter after a successful register.
        startFragment(new SmsLoginFragment());
    }

    @Override
    public void showLoading2() {

    }

}
