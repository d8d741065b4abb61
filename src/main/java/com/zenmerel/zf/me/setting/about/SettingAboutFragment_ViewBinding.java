/*
 * Binds the about fragment's info text and two group lists by id, with no click handlers; unbind
 * clears them again.
 */
package com.zenmerel.zf.me.setting.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.R;

public class SettingAboutFragment_ViewBinding implements Unbinder {
  private SettingAboutFragment target;

  @UiThread
  public SettingAboutFragment_ViewBinding(SettingAboutFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given type.
    target.appInfo = Utils.findRequiredViewAsType(source, R.id.tv_app_info, "field 'appInfo'", TextView.class);
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.lv_0, "field 'lv0'", QMUIGroupListView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv_1, "field 'lv1'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAboutFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.appInfo = null;
    target.lv0 = null;
    target.lv1 = null;
  }
}
