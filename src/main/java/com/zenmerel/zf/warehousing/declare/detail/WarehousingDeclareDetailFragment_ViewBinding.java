/*
 * Connects the detail fragment's annotated fields and its onViewClicked handler to the views of
 * its inflated layout, and undoes this on unbind. The constructor looks up each required view by
 * id and throws if one is missing or has the wrong type. The submit and cancel buttons are also
 * kept in fields of this class, so that unbind can remove the click listeners set on them.
 */
package com.zenmerel.zf.warehousing.declare.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class WarehousingDeclareDetailFragment_ViewBinding implements Unbinder {
  private WarehousingDeclareDetailFragment target;

  private View submitView;

  private View cancelView;

  @UiThread
  public WarehousingDeclareDetailFragment_ViewBinding(final WarehousingDeclareDetailFragment target,
      View source) {
    this.target = target;

    target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tv_receipt_code, "field 'tvReceiptCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // Clicks go through ButterKnife's debouncing listener, so rapid repeated taps on the button do
    // not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cancel button reuses the same local variable and the same handler; onViewClicked tells
    // the two buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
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
    WarehousingDeclareDetailFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiptCode = null;
    target.tvStatus = null;
    target.tvContract = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.rvItems = null;
    target.btnSubmit = null;
    target.btnCancel = null;

    // Listeners are removed through the views kept in this class, since the fragment's button
    // fields were just nulled above.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
