/*
 * Connects an IHomeAdapter.ViewHolder to the views of its row layout. The constructor finds five
 * child views of source by id and stores each, typed, in the holder's fields, and unbind clears
 * those fields again, so it can succeed only once.
 */
package com.zenmerel.zf.home.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class IHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IHomeAdapter.ViewHolder target;

  /**
   * Each lookup throws if source has no view with that id or the view is of another type; the
   * quoted text names the field in that error.
   */
  @UiThread
  public IHomeAdapter$ViewHolder_ViewBinding(IHomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IHomeAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.iv = null;
    target.llPlace = null;
  }
}
