/*
 * Butter Knife binding that finds the fragment's RecyclerView by id in the inflated view and
 * clears it again on unbind.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class QuickSelectMaterialFragment_ViewBinding implements Unbinder {
  private QuickSelectMaterialFragment target;

  @UiThread
  public QuickSelectMaterialFragment_ViewBinding(QuickSelectMaterialFragment target, View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSelectMaterialFragment target = this.target;
    // A second unbind throws, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field keeps the fragment from holding the old view after unbind.
    target.rvItems = null;
  }
}
