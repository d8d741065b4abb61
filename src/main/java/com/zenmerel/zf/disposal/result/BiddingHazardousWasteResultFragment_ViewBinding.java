/*
 * Looks up the five result views in the inflated layout, assigns them to the fragment's fields,
 * and sets those fields back to null on unbind.
 */
package com.zenmerel.zf.disposal.result;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class BiddingHazardousWasteResultFragment_ViewBinding implements Unbinder {
  private BiddingHazardousWasteResultFragment target;

  @UiThread
  public BiddingHazardousWasteResultFragment_ViewBinding(
      BiddingHazardousWasteResultFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has the wrong type, and the message
    // names the field.
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingHazardousWasteResultFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null drops the fragment's references to the layout's views.
    target.etMsg = null;
    target.tvCompany = null;
    target.tvAmount = null;
    target.tvRemark = null;
    target.llResult = null;
  }
}
