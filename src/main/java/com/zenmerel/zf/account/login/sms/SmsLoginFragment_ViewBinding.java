/*
 * Binds the inflated SMS login layout to the fragment's fields and click handling. The constructor
 * looks up each required view and throws if one is missing or has the wrong type. It assigns each
 * view to the target and attaches debouncing click listeners, all of which call onViewClicked.
 * unbind reverses this once, clearing the fields and listeners so the views and the fragment no
 * longer reference each other.
 */
package com.zenmerel.zf.account.login.sms;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.zenmerel.zf.ui.widget.ShakeClearEditText;

public class SmsLoginFragment_ViewBinding implements Unbinder {
  private SmsLoginFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners; two of them have no
   * matching field in the fragment.
   */
  private View tvBtnCodeRView;

  private View btnLoginView;

  private View backView;

  private View privacyView;

  @UiThread
  public SmsLoginFragment_ViewBinding(final SmsLoginFragment target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ShakeClearEditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", ShakeClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_code_r, "field 'tvBtnCodeR' and method 'onViewClicked'");
    target.tvBtnCodeR = Utils.castView(view, R.id.tv_btn_code_r, "field 'tvBtnCodeR'", TextView.class);
    tvBtnCodeRView = view;
    // Debouncing listeners drop rapid repeat taps, which keeps a double tap from sending two code
    // or login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound but gets no listener; the fragment only reads its checked state when
    // login is tapped.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_protocol, "method 'onViewClicked'");
    privacyView = view;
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
    SmsLoginFragment target = this.target;
    // A second unbind throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPass = null;
    target.tvBtnCodeR = null;
    target.btnLogin = null;
    target.cb = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture the target.
    tvBtnCodeRView.setOnClickListener(null);
    tvBtnCodeRView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
