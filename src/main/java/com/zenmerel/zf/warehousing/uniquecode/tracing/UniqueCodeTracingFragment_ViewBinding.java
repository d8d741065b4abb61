/*
 * Binds the fragment's layout views to its fields by id and wires the QR image click to
 * onViewClicked. Each lookup throws if the id is missing or the view has the wrong type, and the
 * quoted field text names the field in that error. unbind clears the fields and the click
 * listener, and a second call throws IllegalStateException.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.qing.stepviewlib.StepView;
import com.zenmerel.app.R;

public class UniqueCodeTracingFragment_ViewBinding implements Unbinder {
  private UniqueCodeTracingFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View qrCodeView;

  @UiThread
  public UniqueCodeTracingFragment_ViewBinding(final UniqueCodeTracingFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tv_receipt_code, "field 'tvReceiptCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    qrCodeView = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // calls onViewClicked only once.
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
    UniqueCodeTracingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiptCode = null;
    target.tvStatus = null;
    target.tvRemark = null;
    target.tvDate = null;
    target.stepView = null;
    target.ivQrCode = null;

    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
