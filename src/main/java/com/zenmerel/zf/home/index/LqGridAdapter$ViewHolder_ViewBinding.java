/*
 * Binds the grid item's icon and label views into an LqGridAdapter.ViewHolder, and clears them
 * again on unbind.
 */
package com.zenmerel.zf.home.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class LqGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LqGridAdapter.ViewHolder target;

  @UiThread
  public LqGridAdapter$ViewHolder_ViewBinding(LqGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if either view id is missing from the inflated layout or has a different type, so a
    // layout mismatch fails when the holder is created.
    target.ivSli = Utils.findRequiredViewAsType(source, R.id.iv_sli, "field 'ivSli'", ImageView.class);
    target.tvSli = Utils.findRequiredViewAsType(source, R.id.tv_sli, "field 'tvSli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqGridAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSli = null;
    target.tvSli = null;
  }
}
