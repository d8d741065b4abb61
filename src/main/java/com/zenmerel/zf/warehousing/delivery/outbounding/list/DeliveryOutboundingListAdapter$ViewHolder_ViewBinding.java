/*
 * Looks up a list row's four text views by id and stores them on its view holder; unbind clears
 * them again and throws if it is called a second time.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

/**
 * Binds the four text fields of a row; every view is required.
 */
public class DeliveryOutboundingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryOutboundingListAdapter.ViewHolder target;

  @UiThread
  public DeliveryOutboundingListAdapter$ViewHolder_ViewBinding(DeliveryOutboundingListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id, so the holder never keeps a null text
    // view.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryOutboundingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; no listeners were set, so there is nothing else to
    // detach.
    target.tvCode = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.tvDate = null;
  }
}
