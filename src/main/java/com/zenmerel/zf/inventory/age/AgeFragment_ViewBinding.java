/*
 * Binds the search text, search view and its container from the fragment's layout to AgeFragment's
 * fields. unbind nulls those three fields. The constructor fails at once if any id is missing or
 * holds another view type, and a second unbind throws instead of clearing again.
 */
package com.zenmerel.zf.inventory.age;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class AgeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private AgeFragment target;

  @UiThread
  public AgeFragment_ViewBinding(AgeFragment target, View source) {
    this.target = target;

    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.flSearchView = Utils.findRequiredViewAsType(source, R.id.fl_search_view, "field 'flSearchView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchText = null;
    target.mSearchView = null;
    target.flSearchView = null;
  }
}
