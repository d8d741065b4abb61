/*
 * Binds the forgot-password layout's three input fields, the send-code text and the submit button
 * to the fragment, and routes clicks on the last two to onViewClicked. The two clickable views are
 * kept so that unbind can detach their listeners. unbind sets every bound field to null and may
 * run only once.
 */
package com.zenmerel.zf.account.fp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.zenmerel.zf.ui.widget.ShakeClearEditText;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View tvBtnCodeRClick;

  private View btnLoginClick;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ShakeClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", ShakeClearEditText.class);
    View view;
    // Looked up as a plain View first, so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_code_r, "field 'tvBtnCodeR' and method 'onViewClicked'");
    target.tvBtnCodeR = Utils.castView(view, R.id.tv_btn_code_r, "field 'tvBtnCodeR'", TextView.class);
    tvBtnCodeRClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", ShakeClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSmsCode = null;
    target.tvBtnCodeR = null;
    target.etPass = null;
    target.btnLogin = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold the fragment.
    tvBtnCodeRClick.setOnClickListener(null);
    tvBtnCodeRClick = null;
    btnLoginClick.setOnClickListener(null);
    btnLoginClick = null;
  }
}
