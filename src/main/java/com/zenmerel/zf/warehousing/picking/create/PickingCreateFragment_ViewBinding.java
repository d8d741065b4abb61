/*
 * Binds the create screen's ten views into the fragment's fields and gives the five clickable ones
 * a shared listener; unbind clears all of them and detaches the listeners. The five clickable
 * views are also kept in this object's own fields, because unbind must reach them after the
 * fragment's fields are already null. Any view missing from the layout makes the constructor
 * throw. The error message names the field and, for clickable views, onViewClicked.
 */
package com.zenmerel.zf.warehousing.picking.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.R;

/**
 * Binds the fragment's views and routes the warehouse and department rows and the three buttons to
 * onViewClicked.
 */
public class PickingCreateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PickingCreateFragment target;

  private View llWarehouseView;

  private View llDepartmentView;

  private View btnSelectView;

  private View btnScanAddView;

  private View btnSubmitView;

  @UiThread
  public PickingCreateFragment_ViewBinding(final PickingCreateFragment target, View source) {
    this.target = target;

    // One listener serves all five clickable views; onViewClicked tells them apart by view id.
    View view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from submitting
    // twice.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Each clickable view is first looked up untyped, so the same reference can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.llWarehouse, "field 'llWarehouse' and method 'onViewClicked'");
    target.llWarehouse = Utils.castView(view, R.id.llWarehouse, "field 'llWarehouse'", LinearLayout.class);
    llWarehouseView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.llDepartment, "field 'llDepartment' and method 'onViewClicked'");
    target.llDepartment = Utils.castView(view, R.id.llDepartment, "field 'llDepartment'", LinearLayout.class);
    llDepartmentView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btnSelect, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btnSelect, "field 'btnSelect'", QMUIRoundButton.class);
    btnSelectView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btnScanAdd, "field 'btnScanAdd' and method 'onViewClicked'");
    target.btnScanAdd = Utils.castView(view, R.id.btnScanAdd, "field 'btnScanAdd'", Button.class);
    btnScanAddView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(listener);
    // The display views and the list get no listener, so each is looked up and cast in one step.
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tvWarehouse, "field 'tvWarehouse'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickingCreateFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment with no references into the view hierarchy it was
    // bound to.
    target.llWarehouse = null;
    target.tvWarehouse = null;
    target.llDepartment = null;
    target.tvDepartment = null;
    target.etRemark = null;
    target.btnSelect = null;
    target.rvItems = null;
    target.llBottom = null;
    target.btnScanAdd = null;
    target.btnSubmit = null;

    // Listeners are removed so the released views stop calling into the fragment.
    llWarehouseView.setOnClickListener(null);
    // Dropping the kept view releases the last reference this object holds to it.
    llWarehouseView = null;
    llDepartmentView.setOnClickListener(null);
    llDepartmentView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    btnScanAddView.setOnClickListener(null);
    btnScanAddView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
