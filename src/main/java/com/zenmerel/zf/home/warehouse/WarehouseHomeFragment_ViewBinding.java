/*
 * Binds the fragment's grid list (id rv) and warehouse list (id rv_storage) from the given root
 * view, failing if either is missing or is not a RecyclerView. unbind() clears both fields and
 * throws IllegalStateException when called again.
 */
package com.zenmerel.zf.home.warehouse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class WarehouseHomeFragment_ViewBinding implements Unbinder {
  private WarehouseHomeFragment target;

  @UiThread
  public WarehouseHomeFragment_ViewBinding(WarehouseHomeFragment target, View source) {
    this.target = target;

    target.mTopRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mTopRecyclerView'", RecyclerView.class);
    target.rvStorage = Utils.findRequiredViewAsType(source, R.id.rv_storage, "field 'rvStorage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseHomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first marks this binding as spent.
    this.target = null;

    target.mTopRecyclerView = null;
    target.rvStorage = null;
  }
}
