/*
 * Finds the ll_record container in the inflated layout, stores it in the fragment's llRecord field
 * and clears it again on unbind.
 */
package com.zenmerel.zf.disposal.myapply;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class BiddingHazardousWasteMyApplyFragment_ViewBinding implements Unbinder {
  private BiddingHazardousWasteMyApplyFragment target;

  @UiThread
  public BiddingHazardousWasteMyApplyFragment_ViewBinding(
      BiddingHazardousWasteMyApplyFragment target, View source) {
    this.target = target;

    // Throws if the layout has no ll_record or that view is not a LinearLayout.
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingHazardousWasteMyApplyFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecord = null;
  }
}
