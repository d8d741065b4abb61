/*
 * Connects LoginFragment's fields to views found in the inflated layout and routes clicks to its
 * onViewClicked handlers; unbind undoes all of it. Each clickable view is also kept in a private
 * field, so unbind can detach its listener after the fragment's own fields are cleared. The
 * listeners are DebouncingOnClickListener instances, which drop repeat clicks that arrive before
 * the first has been handled, so a quick double tap on login does not submit twice.
 */
package com.zenmerel.zf.account.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.zenmerel.zf.ui.widget.ShakeClearEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View viewSmsLogin;

  private View viewLogin;

  private View viewForgotPass;

  private View viewRegister;

  private View viewValidPass;

  private View viewAgreement;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the layout lacks the
    // id or the view has a different type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ShakeClearEditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", ShakeClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_sms_login, "field 'tvBtnSmsLogin' and method 'onViewClicked'");
    target.tvBtnSmsLogin = Utils.castView(view, R.id.tv_btn_sms_login, "field 'tvBtnSmsLogin'", TextView.class);
    viewSmsLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_pass, "field 'tvForgotPass' and method 'onViewClicked'");
    target.tvForgotPass = Utils.castView(view, R.id.tv_forgot_pass, "field 'tvForgotPass'", TextView.class);
    viewForgotPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etValidPass = Utils.findRequiredViewAsType(source, R.id.et_valid_pass, "field 'etValidPass'", ShakeClearEditText.class);
    // The captcha image calls the no-argument onViewClicked, which reloads the captcha instead of
    // going through the id switch.
    view = Utils.findRequiredView(source, R.id.iv_valid_pass, "field 'ivValidPass' and method 'onViewClicked'");
    target.ivValidPass = Utils.castView(view, R.id.iv_valid_pass, "field 'ivValidPass'", ImageView.class);
    viewValidPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // tv_agreement has a click handler but no field on the fragment, so only the listener's view
    // is kept here.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind fails fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // instance lives on.
    target.etPhone = null;
    target.etPass = null;
    target.tvBtnSmsLogin = null;
    target.btnLogin = null;
    target.tvForgotPass = null;
    target.tvRegister = null;
    target.etValidPass = null;
    target.ivValidPass = null;
    target.cb = null;

    // Detaching the listeners drops their hold on target, so no view keeps the fragment alive.
    viewSmsLogin.setOnClickListener(null);
    viewSmsLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgotPass.setOnClickListener(null);
    viewForgotPass = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewValidPass.setOnClickListener(null);
    viewValidPass = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
