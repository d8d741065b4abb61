/*
 * Wires and clears the six TextView fields of a DisposalListAdapter.ViewHolder. The constructor
 * looks up each view by id under the given root view, and unbind releases them again, so binding
 * has to come before unbinding and unbinding works only once.
 */
package com.zenmerel.zf.disposal.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class DisposalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisposalListAdapter.ViewHolder target;

  @UiThread
  public DisposalListAdapter$ViewHolder_ViewBinding(DisposalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the row layout lacks the id, so every row layout must
    // contain all six views; the quoted text names the field in that failure's message.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBidStatus = Utils.findRequiredViewAsType(source, R.id.tv_bid_status, "field 'tvBidStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposalListAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind reaches this check and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the holder from keeping the row's view tree alive after
    // it is unbound.
    target.tvCode = null;
    target.tvBidStatus = null;
    target.tvDesc = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStatus = null;
  }
}
