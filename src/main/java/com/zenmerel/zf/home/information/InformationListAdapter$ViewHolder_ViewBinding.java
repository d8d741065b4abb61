/*
 * Looks up the four row views of an information item in its inflated layout and stores them on the
 * view holder. unbind clears them again.
 */
package com.zenmerel.zf.home.information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.app.R;

public class InformationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationListAdapter.ViewHolder target;

  @UiThread
  public InformationListAdapter$ViewHolder_ViewBinding(InformationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and the holder must match.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", QMUIRadiusImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationListAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.tvDate = null;
  }
}
