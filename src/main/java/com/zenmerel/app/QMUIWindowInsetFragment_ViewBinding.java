/*
 * ButterKnife binder for QMUIWindowInsetFragment: the constructor finds home_top_bar in the given
 * view and stores it in mTopBar, throwing if it is missing or not a QMUITopBarLayout. unbind()
 * clears the field and drops the target.
 */
package com.zenmerel.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class QMUIWindowInsetFragment_ViewBinding implements Unbinder {
  private QMUIWindowInsetFragment target;
  
  @UiThread
  public QMUIWindowInsetFragment_ViewBinding(QMUIWindowInsetFragment paramQMUIWindowInsetFragment, View paramView) {
    target = paramQMUIWindowInsetFragment;
    paramQMUIWindowInsetFragment.mTopBar = Utils.findRequiredViewAsType(paramView, R.id.home_top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QMUIWindowInsetFragment qMUIWindowInsetFragment = target;
    if (qMUIWindowInsetFragment != null) {
      target = null;
      qMUIWindowInsetFragment.mTopBar = null;
      return;
    } 
    // Reached on a second unbind(), since the first one nulled target.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
