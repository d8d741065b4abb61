/*
 * Wires the eleven row views of a material list item into a MaterialAdapter.ViewHolder and later
 * releases them. The constructor fills every view field of the holder from the inflated row,
 * looking each one up by id, and unbind undoes that work. Unbind may run only once per binding,
 * because it clears the stored holder and fails on a second call.
 */
package com.zenmerel.zf.inventory.material;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MaterialAdapter.ViewHolder target;

  @UiThread
  public MaterialAdapter$ViewHolder_ViewBinding(MaterialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class; the quoted
    // field name goes into the error raised when a required view is absent or of the wrong type.
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvHInventory = Utils.findRequiredViewAsType(source, R.id.tv_h_inventory, "field 'tvHInventory'", TextView.class);
    target.tvHUnit = Utils.findRequiredViewAsType(source, R.id.tv_h_unit, "field 'tvHUnit'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvMaterialCategory = Utils.findRequiredViewAsType(source, R.id.tv_material_category, "field 'tvMaterialCategory'", TextView.class);
    target.tvMaterialType = Utils.findRequiredViewAsType(source, R.id.tv_material_type, "field 'tvMaterialType'", TextView.class);
    target.tvMaterialSpecification = Utils.findRequiredViewAsType(source, R.id.tv_material_specification, "field 'tvMaterialSpecification'", TextView.class);
    target.tvMaterialModel = Utils.findRequiredViewAsType(source, R.id.tv_material_model, "field 'tvMaterialModel'", TextView.class);
    target.tvMaterialUnit = Utils.findRequiredViewAsType(source, R.id.tv_material_unit, "field 'tvMaterialUnit'", TextView.class);
    target.llMaterialUnit = Utils.findRequiredViewAsType(source, R.id.ll_material_unit, "field 'llMaterialUnit'", LinearLayout.class);
    target.tvMaterialDesc = Utils.findRequiredViewAsType(source, R.id.tv_material_desc, "field 'tvMaterialDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding lands here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the holder no longer keeps the row's views reachable through
    // these references.
    target.tvMaterialName = null;
    target.tvHInventory = null;
    target.tvHUnit = null;
    target.tvWarehouse = null;
    target.tvMaterialCategory = null;
    target.tvMaterialType = null;
    target.tvMaterialSpecification = null;
    target.tvMaterialModel = null;
    target.tvMaterialUnit = null;
    target.llMaterialUnit = null;
    target.tvMaterialDesc = null;
  }
}
