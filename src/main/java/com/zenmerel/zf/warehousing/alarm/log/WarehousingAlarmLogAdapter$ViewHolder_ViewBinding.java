/*
 * Binds the five text views of an alarm log row into its ViewHolder fields by id and clears them
 * again on unbind. Each lookup fails at bind time if the view is missing or has the wrong type.
 */
package com.zenmerel.zf.warehousing.alarm.log;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class WarehousingAlarmLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehousingAlarmLogAdapter.ViewHolder target;

  @UiThread
  public WarehousingAlarmLogAdapter$ViewHolder_ViewBinding(
      WarehousingAlarmLogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousingAlarmLogAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder fields are nulled so the row no longer holds references to the views.
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTemp = null;
    target.tvHumidity = null;
    target.tvInventory = null;
  }
}
