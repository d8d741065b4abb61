/*
 * Binds the settings fragment's views by id and routes clicks on the logout text to onViewClicked;
 * unbind releases those references and the listener.
 */
package com.zenmerel.zf.me.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View logoutButton;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_btn_logout, "field 'tvBtnLogout' and method 'onViewClicked'");
    target.tvBtnLogout = Utils.castView(view, R.id.tv_btn_logout, "field 'tvBtnLogout'", TextView.class);
    logoutButton = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread, so a rapid double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.lv_0, "field 'lv0'", QMUIGroupListView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv_1, "field 'lv1'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvBtnLogout = null;
    target.lv0 = null;
    target.lv1 = null;

    logoutButton.setOnClickListener(null);
    logoutButton = null;
  }
}
