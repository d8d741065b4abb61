/*
 * Looks up the five views of one IndexAdapter row by id and stores them in the ViewHolder's
 * fields. unbind clears them again so the holder stops referencing those views.
 */
package com.zenmerel.zf.home.Index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class IndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexAdapter.ViewHolder target;

  @UiThread
  public IndexAdapter$ViewHolder_ViewBinding(IndexAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is absent from the row
    // layout or the view found has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.ViewHolder target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.iv = null;
    target.llPlace = null;
  }
}
