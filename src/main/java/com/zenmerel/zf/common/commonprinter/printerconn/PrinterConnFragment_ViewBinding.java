/*
 * Binds PrinterConnFragment's list and scan button through ButterKnife and sends scan-button
 * clicks to onViewClicked. Unbind clears the fields and the listener, and can run only once.
 */
package com.zenmerel.zf.common.commonprinter.printerconn;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class PrinterConnFragment_ViewBinding implements Unbinder {
  private PrinterConnFragment target;

  private View btnScanView;

  @UiThread
  public PrinterConnFragment_ViewBinding(final PrinterConnFragment target, View source) {
    this.target = target;

    View view;
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onViewClicked'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", Button.class);
    btnScanView = view;
    // The listener is debounced, so a rapid second tap does not start another scan before the
    // first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrinterConnFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.btnScan = null;

    // Detaching the listener drops its reference to the fragment.
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
