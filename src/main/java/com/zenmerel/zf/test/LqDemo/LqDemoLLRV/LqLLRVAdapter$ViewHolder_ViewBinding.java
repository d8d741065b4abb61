/*
 * Binds the title TextView of an LqLLRVAdapter.ViewHolder from its item view and clears it again.
 * The constructor looks the view up by id and fails if it is missing or is not a TextView. unbind
 * nulls the field, and a second call throws.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class LqLLRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LqLLRVAdapter.ViewHolder target;

  @UiThread
  public LqLLRVAdapter$ViewHolder_ViewBinding(LqLLRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_lq_llrv_tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqLLRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
