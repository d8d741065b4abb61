/*
 * Finds the title, the creation time and the collection checkbox of a notice row and assigns them
 * to the holder. unbind nulls them and rejects being called twice.
 */
package com.zenmerel.zf.home.notice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.ViewHolder target;

  @UiThread
  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_createdTime, "field 'tvCreatedTime'", TextView.class);
    // Throws if cb_collection is absent from the row layout or is not a CheckBox.
    target.cbCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cbCollection'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.ViewHolder target = this.target;
    // Nulling the target first makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCreatedTime = null;
    target.cbCollection = null;
  }
}
