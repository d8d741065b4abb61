/*
 * Binds a row ViewHolder's title, status, temperature, humidity and capacity views by id from the
 * inflated row layout, and can unbind them again. Each lookup throws if its view is missing or has
 * another type. unbind() sets the fields back to null, and a second call throws because the target
 * was already cleared.
 */
package com.zenmerel.zf.household.warehouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.zenmerel.app.R;

public class WarehousingHouseholdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehousingHouseholdAdapter.ViewHolder target;

  @UiThread
  public WarehousingHouseholdAdapter$ViewHolder_ViewBinding(WarehousingHouseholdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.qmuiCapacity = Utils.findRequiredViewAsType(source, R.id.qmui_capacity, "field 'qmuiCapacity'", QMUIProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousingHouseholdAdapter.ViewHolder target = this.target;
    // target is set to null below, so a null target here shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTemp = null;
    target.tvHumidity = null;
    target.qmuiCapacity = null;
  }
}
