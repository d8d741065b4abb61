/*
 * Fills the nine TextView fields of MaterialReadOnlyItemAdapter.ViewHolder from a row view and
 * nulls them again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is
 * absent from the row layout or the view is not a TextView. The et_ fields are typed as TextView,
 * so any TextView subclass in the layout binds to them.
 */
package com.zenmerel.zf.warehousing.grn.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MaterialReadOnlyItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind.
   */
  private MaterialReadOnlyItemAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind(this, itemView) in the ViewHolder constructor, once for each
   * row that is created.
   */
  @UiThread
  public MaterialReadOnlyItemAdapter$ViewHolder_ViewBinding(
      MaterialReadOnlyItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.etIn = Utils.findRequiredViewAsType(source, R.id.et_in, "field 'etIn'", TextView.class);
    target.etRemain = Utils.findRequiredViewAsType(source, R.id.et_remain, "field 'etRemain'", TextView.class);
    target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tv_unique_code, "field 'tvUniqueCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialReadOnlyItemAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These rows have no listeners, so nulling the fields is all unbind has to do.
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCategory = null;
    target.tvNum = null;
    target.tvUnit = null;
    target.etRemark = null;
    target.etIn = null;
    target.etRemain = null;
    target.tvUniqueCode = null;
  }
}
