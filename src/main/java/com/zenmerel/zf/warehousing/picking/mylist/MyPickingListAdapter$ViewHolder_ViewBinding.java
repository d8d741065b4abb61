/*
 * Wires a MyPickingListAdapter.ViewHolder to its item layout: the constructor looks up five text
 * views by ID in the given root view and stores them on the holder, and unbind later nulls the
 * same five fields and drops the holder reference.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MyPickingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPickingListAdapter.ViewHolder target;

  @UiThread
  public MyPickingListAdapter$ViewHolder_ViewBinding(MyPickingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not a TextView, so a layout change
    // that drops one of these IDs breaks holder creation.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPickingListAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a second call finds null and throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvStatus = null;
    target.tvDesc = null;
    target.tvDate = null;
    target.tvDepartment = null;
  }
}
