/*
 * Binds the title and content TextViews of an LqTestAdapter$ViewHolder from its item view and
 * clears them on unbind. Binding fails if either id is missing or is not a TextView.
 */
package com.zenmerel.zf.test.LqTestList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class LqTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LqTestAdapter$ViewHolder target;

  @UiThread
  public LqTestAdapter$ViewHolder_ViewBinding(LqTestAdapter$ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_lq_test_tv_title, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_lq_test_tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqTestAdapter$ViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
  }
}
