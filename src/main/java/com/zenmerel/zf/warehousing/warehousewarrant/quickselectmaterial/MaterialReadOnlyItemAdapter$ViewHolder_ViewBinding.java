/*
 * Butter Knife binding for MaterialReadOnlyItemAdapter.ViewHolder, located by ButterKnife.bind
 * from the holder's class name. The constructor looks up the four TextViews by id in the item
 * view. unbind nulls them and may run only once.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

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

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from the layout or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvRemainWithUnit = Utils.findRequiredViewAsType(source, R.id.tv_remain_with_unit, "field 'tvRemainWithUnit'", TextView.class);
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
    target.tvRemainWithUnit = null;
  }
}
