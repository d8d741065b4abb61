/*
 * Looks up the query screen's two grouped list views inside the inflated root and assigns them to
 * the fragment. unbind later sets both to null and can run only once.
 */
package com.zenmerel.zf.query;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.R;

public class QueryFragment_ViewBinding implements Unbinder {
  private QueryFragment target;

  @UiThread
  public QueryFragment_ViewBinding(QueryFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not a grouped list view.
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.lv0, "field 'lv0'", QMUIGroupListView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryFragment target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv0 = null;
    target.lv1 = null;
  }
}
