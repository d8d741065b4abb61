/*
 * Binds the six TextViews of a list row into MyCreatedDeclareListAdapter.ViewHolder using
 * ButterKnife, and clears them again on unbind.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MyCreatedDeclareListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCreatedDeclareListAdapter.ViewHolder target;

  @UiThread
  public MyCreatedDeclareListAdapter$ViewHolder_ViewBinding(MyCreatedDeclareListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the given field name, if the id is missing
    // from the row or the view is not a TextView.
    target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tvReceiptCode, "field 'tvReceiptCode'", TextView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tvContract, "field 'tvContract'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreatedDeclareListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the holder's fields are nulled.
    this.target = null;

    target.tvReceiptCode = null;
    target.tvContract = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvStatus = null;
  }
}
