/*
 * Binds the two views of a function grid item into FunctionAdapter.ViewHolder and clears them
 * again. The constructor looks both views up by id in the item view, and unbind nulls them and may
 * run only once.
 */
package com.zenmerel.zf.household.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class FunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionAdapter.ViewHolder target;

  @UiThread
  public FunctionAdapter$ViewHolder_ViewBinding(FunctionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // item layout or the view has another type.
    target.ivSli = Utils.findRequiredViewAsType(source, R.id.ivSli, "field 'ivSli'", ImageView.class);
    target.tvSli = Utils.findRequiredViewAsType(source, R.id.tvSli, "field 'tvSli'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSli = null;
    target.tvSli = null;
  }
}
