/*
 * Links the fragment's annotated fields to views found in the inflated layout and routes
 * submit-button clicks to onViewClicked. unbind reverses both. The constructor throws if any
 * listed id is missing from the source view.
 */
package com.zenmerel.zf.disposal.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.R;

public class BiddingHazardousWasteDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BiddingHazardousWasteDetailFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View submitView;

  @UiThread
  public BiddingHazardousWasteDetailFragment_ViewBinding(
      final BiddingHazardousWasteDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", FrameLayout.class);
    // One lookup feeds both the field and the click listener, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", QMUIRoundButton.class);
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so the next screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingHazardousWasteDetailFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvDesc = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.webview = null;
    target.btnSubmit = null;

    // Removing the listener drops its reference to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
