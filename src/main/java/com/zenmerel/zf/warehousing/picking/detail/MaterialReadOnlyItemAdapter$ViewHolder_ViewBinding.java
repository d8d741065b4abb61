/*
 * Binds the eight TextView fields of MaterialReadOnlyItemAdapter.ViewHolder to views in an item
 * layout and later clears them. The constructor looks up each view by id in source. unbind() nulls
 * every field and can run only once.
 */
package com.zenmerel.zf.warehousing.picking.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MaterialReadOnlyItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialReadOnlyItemAdapter.ViewHolder target;

  @UiThread
  public MaterialReadOnlyItemAdapter$ViewHolder_ViewBinding(MaterialReadOnlyItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing from the layout or has the wrong type; the
    // quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // Bound as TextView, so the layout view can be any TextView subclass, an EditText included.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tv_unique_code, "field 'tvUniqueCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialReadOnlyItemAdapter.ViewHolder target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCategory = null;
    target.tvNum = null;
    target.tvUnit = null;
    target.etRemark = null;
    target.tvStatus = null;
    target.tvUniqueCode = null;
  }
}
