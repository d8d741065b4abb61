/*
 * Binds a list row holder's fields to the views found by id in the row layout, and clears them
 * again on unbind.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class LqUniCodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LqUniCodeListAdapter.ViewHolder target;

  @UiThread
  public LqUniCodeListAdapter$ViewHolder_ViewBinding(LqUniCodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, so a layout without one of
    // these ids fails when the holder is created.
    target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tv_receiptCode, "field 'tvReceiptCode'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqUniCodeListAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiptCode = null;
    target.tvRemark = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.ivQrCode = null;
  }
}
