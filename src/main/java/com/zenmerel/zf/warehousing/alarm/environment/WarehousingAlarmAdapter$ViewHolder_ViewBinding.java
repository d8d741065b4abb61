/*
 * Binds the five fields of a WarehousingAlarmAdapter row holder to views in the row layout by id,
 * and nulls them again on unbind.
 */
package com.zenmerel.zf.warehousing.alarm.environment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.zenmerel.app.R;

public class WarehousingAlarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarehousingAlarmAdapter.ViewHolder target;

  @UiThread
  public WarehousingAlarmAdapter$ViewHolder_ViewBinding(WarehousingAlarmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at bind time, naming
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumidity'", TextView.class);
    target.qmuiCapacity = Utils.findRequiredViewAsType(source, R.id.qmui_capacity, "field 'qmuiCapacity'", QMUIProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousingAlarmAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder release its view references.
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTemp = null;
    target.tvHumidity = null;
    target.qmuiCapacity = null;
  }
}
