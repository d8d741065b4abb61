/*
 * Binds the row views of AgeAdapter.ViewHolder and releases them again. The constructor looks up
 * each view by id in the inflated item layout and stores it in the holder's matching field.
 * Because all lookups run at once, a layout that lacks one of these ids, or holds a view of
 * another type there, fails when the row is created, not later in onBindViewHolder. unbind nulls
 * the same fields.
 */
package com.zenmerel.zf.inventory.age;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class AgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private AgeAdapter.ViewHolder target;

  /**
   * Runs once per holder, through ButterKnife.bind in the ViewHolder constructor; source is the
   * row's root view.
   */
  @UiThread
  public AgeAdapter$ViewHolder_ViewBinding(AgeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llUniqueCode = Utils.findRequiredViewAsType(source, R.id.ll_unique_code, "field 'llUniqueCode'", LinearLayout.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvMaterialCount = Utils.findRequiredViewAsType(source, R.id.tv_material_count, "field 'tvMaterialCount'", TextView.class);
    target.tvHEntryAge = Utils.findRequiredViewAsType(source, R.id.tv_h_entry_age, "field 'tvHEntryAge'", TextView.class);
    target.tvEntryAge = Utils.findRequiredViewAsType(source, R.id.tv_entry_age, "field 'tvEntryAge'", TextView.class);
    target.tvUniqueCode = Utils.findRequiredViewAsType(source, R.id.tv_unique_code, "field 'tvUniqueCode'", TextView.class);
    target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvStorageArea = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tvStorageArea'", TextView.class);
    target.tvStorageBin = Utils.findRequiredViewAsType(source, R.id.tv_storage_bin, "field 'tvStorageBin'", TextView.class);
    target.tvMaterialCategory = Utils.findRequiredViewAsType(source, R.id.tv_material_category, "field 'tvMaterialCategory'", TextView.class);
    target.tvMaterialType = Utils.findRequiredViewAsType(source, R.id.tv_material_type, "field 'tvMaterialType'", TextView.class);
    target.tvMaterialSpecification = Utils.findRequiredViewAsType(source, R.id.tv_material_specification, "field 'tvMaterialSpecification'", TextView.class);
    target.tvMaterialModel = Utils.findRequiredViewAsType(source, R.id.tv_material_model, "field 'tvMaterialModel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder keeps no references to its row views, so it must not be bound again.
    target.llUniqueCode = null;
    target.tvMaterialName = null;
    target.tvMaterialCount = null;
    target.tvHEntryAge = null;
    target.tvEntryAge = null;
    target.tvUniqueCode = null;
    target.tvEntryTime = null;
    target.tvWarehouse = null;
    target.tvStorageArea = null;
    target.tvStorageBin = null;
    target.tvMaterialCategory = null;
    target.tvMaterialType = null;
    target.tvMaterialSpecification = null;
    target.tvMaterialModel = null;
  }
}
