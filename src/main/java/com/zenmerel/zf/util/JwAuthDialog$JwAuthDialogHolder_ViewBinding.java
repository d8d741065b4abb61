/*
 * ButterKnife binder for that holder. The constructor looks up each view by id in the source view,
 * assigns it to the holder's field, and wires the image's click to onClick. unbind clears those
 * fields and detaches the listener.
 */
package com.zenmerel.zf.util;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;
import com.zenmerel.zf.ui.widget.ShakeClearEditText;

public class JwAuthDialog$JwAuthDialogHolder_ViewBinding implements Unbinder {
  private JwAuthDialog$JwAuthDialogHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View verifyCodeView;

  @UiThread
  public JwAuthDialog$JwAuthDialogHolder_ViewBinding(final JwAuthDialog$JwAuthDialogHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, so a layout missing any of these
    // views fails at bind time.
    target.etStuNum = Utils.findRequiredViewAsType(source, R.id.et_jw_stu_num, "field 'etStuNum'", ShakeClearEditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_jw_password, "field 'etPass'", ShakeClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etCode'", ShakeClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_verify_code, "field 'ivVerifyCode' and method 'onClick'");
    target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    verifyCodeView = view;
    // The debouncing listener drops rapid repeat taps, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.cbSaveJwPassword = Utils.findRequiredViewAsType(source, R.id.cb_save_jw_password, "field 'cbSaveJwPassword'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JwAuthDialog$JwAuthDialogHolder target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.etStuNum = null;
    target.etPass = null;
    target.etCode = null;
    target.ivVerifyCode = null;
    target.cbSaveJwPassword = null;

    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
  }
}
