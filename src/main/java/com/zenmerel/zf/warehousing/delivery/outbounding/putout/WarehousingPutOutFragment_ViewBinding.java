/*
 * Binds WarehousingPutOutFragment's views by id and routes clicks on its three buttons to
 * onViewClicked. Each button is found, cast and stored both on the fragment and in a field here.
 * It is then given a DebouncingOnClickListener, which ignores repeat clicks that arrive in quick
 * succession. unbind() may run once: it nulls the fragment's view fields and detaches the click
 * listeners through the stored views.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.R;

public class WarehousingPutOutFragment_ViewBinding implements Unbinder {
  private WarehousingPutOutFragment target;

  private View viewSubmit;

  private View viewQuickUniqueCode;

  private View viewScanAdd;

  @UiThread
  public WarehousingPutOutFragment_ViewBinding(final WarehousingPutOutFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // Kept here as well because unbind() nulls the fragment's field first and still needs this
    // reference to remove the listener.
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views have no click handler, so each is looked up and cast in one step.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnQuickUniqueCode, "field 'btnQuickUniqueCode' and method 'onViewClicked'");
    target.btnQuickUniqueCode = Utils.castView(view, R.id.btnQuickUniqueCode, "field 'btnQuickUniqueCode'", QMUIRoundButton.class);
    viewQuickUniqueCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_add, "field 'btnScanAdd' and method 'onViewClicked'");
    target.btnScanAdd = Utils.castView(view, R.id.btn_scan_add, "field 'btnScanAdd'", Button.class);
    viewScanAdd = view;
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
    WarehousingPutOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.rvItems = null;
    target.llBottom = null;
    target.btnQuickUniqueCode = null;
    target.btnScanAdd = null;

    // Detaching the listeners drops the references from the views back to the fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewQuickUniqueCode.setOnClickListener(null);
    viewQuickUniqueCode = null;
    viewScanAdd.setOnClickListener(null);
    viewScanAdd = null;
  }
}
