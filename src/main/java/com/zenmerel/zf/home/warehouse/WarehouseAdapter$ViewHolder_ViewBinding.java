/*
 * Resolves a warehouse row's title, status, temperature, humidity and capacity-bar views by id
 * into WarehouseAdapter.ViewHolder, and fails if any is missing or of another type. unbind()
 * detaches the holder first and then nulls each field. Calling it a second time throws
 * IllegalStateException because the target is already gone.
 */
package com.zenmerel.zf.home.warehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.zenmerel.app.R;

public class WarehouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseAdapter.ViewHolder target;

  @UiThread
  public WarehouseAdapter$ViewHolder_ViewBinding(WarehouseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    // The capacity view must be a QMUIProgressBar, since the adapter sets its progress, text and
    // color.
    target.qmuiCapacity = Utils.findRequiredViewAsType(source, R.id.qmui_capacity, "field 'qmuiCapacity'", QMUIProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields is what makes a repeated unbind detectable.
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTemp = null;
    target.tvHumidity = null;
    target.qmuiCapacity = null;
  }
}
