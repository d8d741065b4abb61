/*
 * Fills the icon, title and address fields of a BTDeviceAdapter.ViewHolder from an item view, and
 * clears them on unbind.
 */
package com.zenmerel.zf.common.commonprinter.printerconn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class BTDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BTDeviceAdapter.ViewHolder target;

  @UiThread
  public BTDeviceAdapter$ViewHolder_ViewBinding(BTDeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTDeviceAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvAddress = null;
  }
}
