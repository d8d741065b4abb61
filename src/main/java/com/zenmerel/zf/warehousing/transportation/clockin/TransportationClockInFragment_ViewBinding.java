/*
 * Wires the clock-in fragment's layout into its fields and sends clicks on the transport-mean row,
 * the scan-add button and the submit button to the fragment's one onViewClicked method. The
 * constructor runs on the UI thread with the inflated layout as source. unbind undoes every field
 * assignment and listener, after which this instance cannot be used again.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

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

import com.zenmerel.app.R;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;

/**
 * Binds the clock-in form's views and its three clicks; a binding instance is single-use.
 */
public class TransportationClockInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private TransportationClockInFragment target;

  /**
   * The clickable views are kept here so that unbind can still remove their listeners after the
   * target's fields are set to null.
   */
  private View viewTransportMean;

  private View viewScanAdd;

  private View viewSubmit;

  @UiThread
  public TransportationClockInFragment_ViewBinding(final TransportationClockInFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_transport_mean, "field 'llTransportMean' and method 'onViewClicked'");
    target.llTransportMean = Utils.castView(view, R.id.ll_transport_mean, "field 'llTransportMean'", LinearLayout.class);
    viewTransportMean = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All three listeners pass the clicked
    // view to the same onViewClicked, so the fragment gets the view instead of a separate callback
    // per button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tvTransportMean = Utils.findRequiredViewAsType(source, R.id.tv_transport_mean, "field 'tvTransportMean'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_add, "field 'btnScanAdd' and method 'onViewClicked'");
    target.btnScanAdd = Utils.castView(view, R.id.btn_scan_add, "field 'btnScanAdd'", Button.class);
    viewScanAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.bigMultiPic = Utils.findRequiredViewAsType(source, R.id.big_multi_pic, "field 'bigMultiPic'", BoxingImageGridLayout.class);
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
    TransportationClockInFragment target = this.target;
    // A second call fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTransportMean = null;
    target.tvTransportMean = null;
    target.btnScanAdd = null;
    target.rvItems = null;
    target.etRemark = null;
    target.bigMultiPic = null;
    target.btnSubmit = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // the fragment.
    viewTransportMean.setOnClickListener(null);
    viewTransportMean = null;
    viewScanAdd.setOnClickListener(null);
    viewScanAdd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
