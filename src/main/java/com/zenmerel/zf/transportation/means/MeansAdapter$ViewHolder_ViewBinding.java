/*
 * Fills a MeansAdapter ViewHolder's five text fields from the row view and clears them again on
 * unbind; a second unbind throws because target is already null.
 */
package com.zenmerel.zf.transportation.means;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MeansAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is the check for bindings that were already cleared.
   */
  private MeansAdapter.ViewHolder target;

  @UiThread
  public MeansAdapter$ViewHolder_ViewBinding(MeansAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or is not a TextView, naming the field in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTransportMeansType = Utils.findRequiredViewAsType(source, R.id.tv_transport_means_type, "field 'tvTransportMeansType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvIMEI = Utils.findRequiredViewAsType(source, R.id.tv_IMEI, "field 'tvIMEI'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeansAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvTransportMeansType = null;
    target.tvRemark = null;
    target.tvIMEI = null;
  }
}
