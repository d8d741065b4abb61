/*
 * Binds a LqGridAdapter.ViewHolder's ivSli and tvSli fields to the iv_sli and tv_sli views of its
 * item, and nulls them again in unbind.
 */
package com.zenmerel.zf.home.storage;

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

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.ivSli = Utils.findRequiredViewAsType(source, R.id.iv_sli, "field 'ivSli'", ImageView.class);
    target.tvSli = Utils.findRequiredViewAsType(source, R.id.tv_sli, "field 'tvSli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqGridAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSli = null;
    target.tvSli = null;
  }
}
