/*
 * Binds the register layout's views into RegisterFragment's fields. Clicks on the send-code text,
 * the register button and the privacy link are routed to onViewClicked. Each lookup throws if the
 * id is missing or has the wrong type, and the message names the field. The clickable views are
 * kept in fields so unbind can detach their listeners; unbind also nulls every bound field and may
 * be called only once.
 */
package com.zenmerel.zf.account.register;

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

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Held, like the next two fields, only so unbind can remove the listener set on it.
   */
  private View view2131297128;

  private View view2131296378;

  private View view2131297155;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'tvRegisterTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ShakeClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", ShakeClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_code_r, "field 'tvBtnCodeR' and method 'onViewClicked'");
    target.tvBtnCodeR = Utils.castView(view, R.id.tv_btn_code_r, "field 'tvBtnCodeR'", TextView.class);
    view2131297128 = view;
    // DebouncingOnClickListener drops clicks that follow each other too closely, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", ShakeClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // Looked up only for its click listener; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_privacy_police, "method 'onViewClicked'");
    view2131297155 = view;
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
    RegisterFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegisterTitle = null;
    target.etPhone = null;
    target.etSmsCode = null;
    target.tvBtnCodeR = null;
    target.etPass = null;
    target.btnRegister = null;
    target.cb = null;

    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
  }
}
