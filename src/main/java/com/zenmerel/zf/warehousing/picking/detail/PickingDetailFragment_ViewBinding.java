/*
 * Binds PickingDetailFragment's view fields to views in its layout and connects the submit
 * button's click to onViewClicked. unbind() reverses this: it nulls the fields and detaches the
 * click listener, and it may run only once.
 */
package com.zenmerel.zf.warehousing.picking.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class PickingDetailFragment_ViewBinding implements Unbinder {
  private PickingDetailFragment target;

  /**
   * Kept so unbind() can remove the click listener from the same view it was set on.
   */
  private View viewBtnSubmit;

  @UiThread
  public PickingDetailFragment_ViewBinding(final PickingDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tv_receipt_code, "field 'tvReceiptCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvStorageArea = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tvStorageArea'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    target.llEntryTime = Utils.findRequiredViewAsType(source, R.id.ll_entry_time, "field 'llEntryTime'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    // Looks the view up untyped first so that it can both be cast into the field and be given the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled, so a quick double tap starts the put-out screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickingDetailFragment target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiptCode = null;
    target.tvStatus = null;
    target.tvWarehouse = null;
    target.tvStorageArea = null;
    target.tvRemark = null;
    target.tvCreatedTime = null;
    target.tvEntryTime = null;
    target.llEntryTime = null;
    target.rvItems = null;
    target.btnSubmit = null;
    target.tvDepartment = null;
    target.llBottom = null;

    // Detaching the listener stops the button from calling onViewClicked on a fragment whose views
    // have been cleared.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
