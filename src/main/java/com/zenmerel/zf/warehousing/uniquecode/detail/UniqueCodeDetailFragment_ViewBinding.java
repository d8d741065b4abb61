/*
 * Binds the detail fragment's seven view fields and routes clicks on the three action buttons to
 * onViewClicked. unbind reverses this once: it nulls the fields and detaches the click listeners.
 * The button views are kept in fields only so unbind can reach them.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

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

public class UniqueCodeDetailFragment_ViewBinding implements Unbinder {
  private UniqueCodeDetailFragment target;

  private View viewPmPrint;

  private View viewTracing;

  private View viewPrint;

  @UiThread
  public UniqueCodeDetailFragment_ViewBinding(final UniqueCodeDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the fragment layout or has the wrong type.
    target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tv_receipt_code, "field 'tvReceiptCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    View view;
    // The pm print button is both a field and a click source, so it is found once and then cast.
    // Its description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.btn_pm_print, "field 'btnPmPrint' and method 'onViewClicked'");
    target.btnPmPrint = Utils.castView(view, R.id.btn_pm_print, "field 'btnPmPrint'", Button.class);
    viewPmPrint = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has handled,
    // so a double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The tracing and print buttons have no fragment field and are kept here only to remove their
    // listeners later.
    view = Utils.findRequiredView(source, R.id.btn_tracing, "method 'onViewClicked'");
    viewTracing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onViewClicked'");
    viewPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UniqueCodeDetailFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiptCode = null;
    target.tvStatus = null;
    target.tvRemark = null;
    target.tvDate = null;
    target.rvItems = null;
    target.btnPmPrint = null;
    target.llBottom = null;

    // Removing the listeners stops the old views from calling the fragment after unbind.
    viewPmPrint.setOnClickListener(null);
    viewPmPrint = null;
    viewTracing.setOnClickListener(null);
    viewTracing = null;
    viewPrint.setOnClickListener(null);
    viewPrint = null;
  }
}
