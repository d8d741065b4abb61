/*
 * Looks up the six views of one read-only material row by resource id and assigns them to the
 * ViewHolder's fields, then clears them again on unbind. Each lookup throws if the id is missing
 * from the row layout or if the view is not a TextView. unbind() may run only once; a second call
 * throws because the bindings are already cleared.
 */
package com.zenmerel.zf.warehousing.declare.detail;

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

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // etRemark is bound as a plain TextView, matching its field type in the ViewHolder.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialReadOnlyItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCategory = null;
    target.tvNum = null;
    target.tvUnit = null;
    target.etRemark = null;
  }
}
