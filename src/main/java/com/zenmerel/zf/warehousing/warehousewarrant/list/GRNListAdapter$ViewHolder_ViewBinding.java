/*
 * Fills a GRNListAdapter.ViewHolder's four TextView fields with views looked up by id under the
 * source view, and unbind sets them back to null.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class GRNListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GRNListAdapter.ViewHolder holder;

  @UiThread
  public GRNListAdapter$ViewHolder_ViewBinding(GRNListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup fails with an exception naming the field if the id is absent or the view is not
    // a TextView.
    holder.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GRNListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference before the fields makes any second unbind hit the check above
    // and throw.
    this.holder = null;

    holder.tvCode = null;
    holder.tvStatus = null;
    holder.tvDesc = null;
    holder.tvDate = null;
  }
}
