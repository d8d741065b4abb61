/*
 * Finds the four text views of a list row and stores them in the holder's fields, then clears them
 * again on unbind.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MyDeliveryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyDeliveryListAdapter.ViewHolder target;

  @UiThread
  public MyDeliveryListAdapter$ViewHolder_ViewBinding(MyDeliveryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view is not a TextView,
    // so item_delivery_list must contain all four.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeliveryListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.tvDate = null;
  }
}
