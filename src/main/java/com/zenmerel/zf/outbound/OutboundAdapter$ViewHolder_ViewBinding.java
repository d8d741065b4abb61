/*
 * Finds the outbound row's four text views inside a given view and stores them on the holder.
 * unbind sets the same fields back to null and must not be called twice.
 */
package com.zenmerel.zf.outbound;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class OutboundAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, and that null marks the binding as cleared.
   */
  private OutboundAdapter$ViewHolder target;

  @UiThread
  public OutboundAdapter$ViewHolder_ViewBinding(OutboundAdapter$ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the string names
    // the field that failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutboundAdapter$ViewHolder target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAddress = null;
    target.tvStatus = null;
  }
}
