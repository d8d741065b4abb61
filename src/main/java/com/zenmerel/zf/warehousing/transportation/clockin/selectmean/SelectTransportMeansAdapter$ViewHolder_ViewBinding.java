/*
 * Binds the five text views of a transport-means list row to the holder's fields, and clears them
 * again on unbind. The constructor looks up each view by id in the row and fails at once if a view
 * is missing or has the wrong type; the quoted field name appears in that error.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class SelectTransportMeansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectTransportMeansAdapter.ViewHolder target;

  @UiThread
  public SelectTransportMeansAdapter$ViewHolder_ViewBinding(SelectTransportMeansAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTransportMeansType = Utils.findRequiredViewAsType(source, R.id.tv_transport_means_type, "field 'tvTransportMeansType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvIMEI = Utils.findRequiredViewAsType(source, R.id.tv_imei, "field 'tvIMEI'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTransportMeansAdapter.ViewHolder target = this.target;
    // A second unbind() is rejected because the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views even if the holder outlives them.
    target.tvTitle = null;
    target.tvType = null;
    target.tvTransportMeansType = null;
    target.tvRemark = null;
    target.tvIMEI = null;
  }
}
