/*
 * Binds the read-only material item holder's seven text views to ids in an inflated item view, and
 * clears them again on unbind.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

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
  public MaterialReadOnlyItemAdapter$ViewHolder_ViewBinding(
      MaterialReadOnlyItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks the id or the view is
    // not a TextView, so the layout and the holder must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tv_unique_code, "field 'tvUniqueCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialReadOnlyItemAdapter.ViewHolder target = this.target;
    // A second unbind throws; clearing target first marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the item views be released while the holder object itself
    // lives on.
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCategory = null;
    target.tvNum = null;
    target.tvUnit = null;
    target.etRemark = null;
    target.tvUniqueCode = null;
  }
}
