/*
 * Finds the detail row's avatar image view and three text views inside a given view and stores
 * them on the holder. unbind sets all four fields back to null and can be called only once.
 */
package com.zenmerel.zf.outbound.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.app.R;

public class OutboundDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a null here means the bindings are cleared.
   */
  private OutboundDetailAdapter$ViewHolder target;

  @UiThread
  public OutboundDetailAdapter$ViewHolder_ViewBinding(OutboundDetailAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // The avatar lookup needs a view of the rounded-image type. Any missing id or wrong view type
    // throws, and the field name appears in the message.
    target.ivAvater = Utils.findRequiredViewAsType(source, R.id.ivAvater, "field 'ivAvater'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tvDatetime, "field 'tvDatetime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutboundDetailAdapter$ViewHolder target = this.target;
    // A repeated unbind throws here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvater = null;
    target.tvName = null;
    target.tvDatetime = null;
    target.tvContent = null;
  }
}
