/*
 * Binds the fragment's view fields to views found by id in the inflated layout and wires the
 * avatar's click to onViewClicked. The constructor looks up every required view and fails with an
 * exception if one is missing or of the wrong type. unbind later clears those fields and the click
 * listener.
 */
package com.zenmerel.zf.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  private View avatarView;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.lv0, "field 'lv0'", QMUIGroupListView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", QMUIGroupListView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", QMUIRadiusImageView.class);
    // Kept so unbind can detach the click listener.
    avatarView = view;
    // The debouncing listener drops a click that comes too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWorkUnit = Utils.findRequiredViewAsType(source, R.id.tv_work_unit, "field 'tvWorkUnit'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv0 = null;
    target.lv1 = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvWorkUnit = null;
    target.tvUserType = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
