/*
 * ButterKnife binding for DeliveryDetailFragment. The constructor looks up each annotated view in
 * the inflated layout, casts it to the field type and assigns it. It also attaches a debouncing
 * click listener that forwards to onViewClicked. unbind reverses all of this by clearing every
 * field and the listener, and it may run only once, since a second call throws.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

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

public class DeliveryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private DeliveryDetailFragment target;

  /**
   * Kept so unbind can still detach the click listener after btnSubmit itself is nulled.
   */
  private View viewBtnSubmit;

  @UiThread
  public DeliveryDetailFragment_ViewBinding(final DeliveryDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tv_receipt_code, "field 'tvReceiptCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvStorageArea = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tvStorageArea'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    target.llEntryTime = Utils.findRequiredViewAsType(source, R.id.ll_entry_time, "field 'llEntryTime'", LinearLayout.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    // The submit view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the exception above.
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

    // Detaching the listener stops the view from calling back into a fragment whose bindings are
    // gone.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
