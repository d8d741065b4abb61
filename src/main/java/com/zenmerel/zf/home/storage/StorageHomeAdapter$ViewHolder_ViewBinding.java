/*
 * Binds the five views of a StorageHomeAdapter.ViewHolder (title, time and location text, the
 * image and the place layout) to their ids in the row. unbind nulls them again.
 */
package com.zenmerel.zf.home.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class StorageHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StorageHomeAdapter.ViewHolder target;

  @UiThread
  public StorageHomeAdapter$ViewHolder_ViewBinding(StorageHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view is not of the named
    // type. The quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageHomeAdapter.ViewHolder target = this.target;
    // unbind works only once, because target is cleared on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.iv = null;
    target.llPlace = null;
  }
}
