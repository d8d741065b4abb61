/*
 * Binds the four text views of one trace list row into its ViewHolder and clears them again on
 * unbind.
 */
package com.zenmerel.zf.transportation.means.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MeanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeanDetailAdapter.ViewHolder target;

  @UiThread
  public MeanDetailAdapter$ViewHolder_ViewBinding(MeanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView, naming the
    // field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_trace_item_name, "field 'tvName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_trace_item_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_trace_item_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_trace_item_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeanDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStartTime = null;
    target.tvFinishTime = null;
    target.tvRemark = null;
  }
}
