/*
 * Binds the detail fragment's thirteen view fields to their ids in the content view. Clicks on the
 * track row and the submit button are routed to the fragment's onViewClicked. The two clickable
 * views are also kept in this binding so that unbind can detach their listeners. unbind then
 * clears every field and may be called only once.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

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
import com.telladex.xm.util.boxing.BoxingDisplayImageGridLayout;

public class TransportationReceiptDetailFragment_ViewBinding implements Unbinder {
  private TransportationReceiptDetailFragment target;

  private View viewTransportTrack;

  private View viewSubmit;

  @UiThread
  public TransportationReceiptDetailFragment_ViewBinding(
      final TransportationReceiptDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has the
    // wrong type, so the layout must provide all thirteen ids.
    target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tv_receipt_code, "field 'tvReceiptCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.bdiglImages = Utils.findRequiredViewAsType(source, R.id.bdigl_images, "field 'bdiglImages'", BoxingDisplayImageGridLayout.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvStorageArea = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tvStorageArea'", TextView.class);
    target.tvTransportMean = Utils.findRequiredViewAsType(source, R.id.tv_transport_mean, "field 'tvTransportMean'", TextView.class);
    target.tvTransportTrack = Utils.findRequiredViewAsType(source, R.id.tv_transport_track, "field 'tvTransportTrack'", TextView.class);
    // The view is looked up untyped first so that one reference can serve both the cast field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_transport_track, "field 'llTransportTrack' and method 'onViewClicked'");
    target.llTransportTrack = Utils.castView(view, R.id.ll_transport_track, "field 'llTransportTrack'", LinearLayout.class);
    viewTransportTrack = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked,
    // which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportationReceiptDetailFragment target = this.target;
    // Calling unbind twice throws; nulling target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed view tree be released while the fragment instance
    // survives.
    target.tvReceiptCode = null;
    target.tvStatus = null;
    target.tvRemark = null;
    target.tvDate = null;
    target.rvItems = null;
    target.bdiglImages = null;
    target.llImage = null;
    target.tvWarehouse = null;
    target.tvStorageArea = null;
    target.tvTransportMean = null;
    target.tvTransportTrack = null;
    target.llTransportTrack = null;
    target.btnSubmit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the fragment.
    viewTransportTrack.setOnClickListener(null);
    viewTransportTrack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
