/*
 * Binds GRNDetailFragment's annotated view fields to views in the inflated layout and routes both
 * button clicks to its onViewClicked. The constructor looks up each view by id and throws if one
 * is missing or has the wrong type. It wraps both buttons in DebouncingOnClickListener. unbind
 * reverses all of this once: it clears the target, nulls every field and removes both listeners,
 * and a second call throws.
 */
package com.zenmerel.zf.warehousing.grn.detail;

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

public class GRNDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also uses it as the already-unbound flag.
   */
  private GRNDetailFragment target;

  /**
   * Kept apart from target.btnSubmit so unbind can still detach the listener after that field is
   * nulled.
   */
  private View viewSubmit;

  private View viewCancel;

  @UiThread
  public GRNDetailFragment_ViewBinding(final GRNDetailFragment target, View source) {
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
    // Using findRequiredView and then castView keeps the raw View, which is needed for the
    // listener and for viewSubmit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a fast double tap is
    // handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GRNDetailFragment target = this.target;
    // A second unbind fails here instead of touching state that is already cleared.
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
    target.btnCancel = null;

    // Removing the listeners ends the views' references to the fragment held through the anonymous
    // click handlers.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
