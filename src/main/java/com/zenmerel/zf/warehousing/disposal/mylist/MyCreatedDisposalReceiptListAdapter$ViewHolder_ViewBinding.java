/*
 * Binds the four text views of a receipt row to the view holder's fields by id, and clears them
 * again on unbind. Each lookup throws if the id is missing from the row layout or is not a
 * TextView. unbind may run only once; a second call throws an IllegalStateException.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MyCreatedDisposalReceiptListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCreatedDisposalReceiptListAdapter.ViewHolder target;

  @UiThread
  public MyCreatedDisposalReceiptListAdapter$ViewHolder_ViewBinding(MyCreatedDisposalReceiptListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvReceiptCode = Utils.findRequiredViewAsType(source, R.id.tvReceiptCode, "field 'tvReceiptCode'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local first lets it be nulled before the views are cleared, so a
    // second unbind hits the null check.
    MyCreatedDisposalReceiptListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiptCode = null;
    target.tvRemark = null;
    target.tvDate = null;
    target.tvStatus = null;
  }
}
