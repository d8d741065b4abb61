/*
 * Binds the four item views of a HouseholdListAdapter.ViewHolder by resource id and later clears
 * them. The constructor looks up each view in the inflated item layout and fails if an id is
 * missing or a view has the wrong type. unbind nulls the same fields along with the stored target.
 */
package com.zenmerel.zf.household.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.app.R;

public class HouseholdListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseholdListAdapter.ViewHolder target;

  @UiThread
  public HouseholdListAdapter$ViewHolder_ViewBinding(HouseholdListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", QMUIRadiusImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPartition = Utils.findRequiredViewAsType(source, R.id.tv_partition, "field 'tvPartition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseholdListAdapter.ViewHolder target = this.target;
    // A second unbind finds no target left and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvPartition = null;
  }
}
