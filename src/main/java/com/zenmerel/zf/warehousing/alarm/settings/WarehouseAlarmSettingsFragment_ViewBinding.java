/*
 * Binds the settings form's edit texts, submit button and bottom layout into the fragment's fields
 * and routes submit clicks to onViewClicked; unbind reverses all of it. Every lookup fails at bind
 * time if its view is missing or has the wrong type.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class WarehouseAlarmSettingsFragment_ViewBinding implements Unbinder {
  private WarehouseAlarmSettingsFragment target;

  /**
   * Kept apart from target.btnSubmit so that unbind can still detach the click listener after the
   * fragment's fields are cleared.
   */
  private View viewBtnSubmit;

  @UiThread
  public WarehouseAlarmSettingsFragment_ViewBinding(WarehouseAlarmSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    target.etMaxTemp = Utils.findRequiredViewAsType(source, R.id.et_max_temp, "field 'etMaxTemp'", EditText.class);
    target.etMinTemp = Utils.findRequiredViewAsType(source, R.id.et_min_temp, "field 'etMinTemp'", EditText.class);
    target.etMaxHumidity = Utils.findRequiredViewAsType(source, R.id.et_max_humidity, "field 'etMaxHumidity'", EditText.class);
    target.etMinHumidity = Utils.findRequiredViewAsType(source, R.id.et_min_humidity, "field 'etMinHumidity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // ButterKnife's debouncing listener suppresses a click that arrives right after another, which
    // limits duplicate submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etInventoryWarning = Utils.findRequiredViewAsType(source, R.id.et_inventory_warning, "field 'etInventoryWarning'", EditText.class);
    target.etInventoryLimit = Utils.findRequiredViewAsType(source, R.id.et_inventory_limit, "field 'etInventoryLimit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseAlarmSettingsFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMaxTemp = null;
    target.etMinTemp = null;
    target.etMaxHumidity = null;
    target.etMinHumidity = null;
    target.btnSubmit = null;
    target.llBottom = null;
    target.etInventoryWarning = null;
    target.etInventoryLimit = null;

    // Removing the listener stops a later tap from calling onViewClicked on a fragment whose
    // fields are now null.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
