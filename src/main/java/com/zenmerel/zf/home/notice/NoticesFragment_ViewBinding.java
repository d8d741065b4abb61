/*
 * Looks up the tab bar and the ViewPager of the notices screen and stores them on the fragment.
 * unbind clears both and throws if they were already cleared.
 */
package com.zenmerel.zf.home.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.zenmerel.app.R;

public class NoticesFragment_ViewBinding implements Unbinder {
  private NoticesFragment target;

  @UiThread
  public NoticesFragment_ViewBinding(NoticesFragment target, View source) {
    this.target = target;

    // Either lookup throws if the inflated layout lacks the id or the view there has another type.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tab_segment, "field 'mTabSegment'", QMUITabSegment.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.pager = null;
  }
}
