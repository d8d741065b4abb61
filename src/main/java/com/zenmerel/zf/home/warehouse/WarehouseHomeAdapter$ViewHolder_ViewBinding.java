package com.zenmerel.zf.home.warehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

/**
 * Binds and clears the five views of a WarehouseHomeAdapter.ViewHolder.
 */
public class WarehouseHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseHomeAdapter.ViewHolder target;

  @UiThread
  public WarehouseHomeAdapter$ViewHolder_ViewBinding(WarehouseHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the inflated layout with the stated type, or construction throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseHomeAdapter.ViewHolder target = this.target;
    // A repeat unbind() throws instead of passing unnoticed.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields drops the holder's references to its views.
    target.tvTitle = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.iv = null;
    target.llPlace = null;
  }
}
