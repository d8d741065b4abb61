/*
 * Binds the fragment's search text, search view and search frame by id, and unbind clears them.
 */
package com.zenmerel.zf.warehousing.material;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class WarehousingMaterialSelectFragment_ViewBinding implements Unbinder {
  private WarehousingMaterialSelectFragment target;

  @UiThread
  public WarehousingMaterialSelectFragment_ViewBinding(WarehousingMaterialSelectFragment target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the inflated layout or the view has
    // another type, so a layout change shows up here.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.mSearchView, "field 'mSearchView'", SearchView.class);
    target.flSearchView = Utils.findRequiredViewAsType(source, R.id.flSearchView, "field 'flSearchView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousingMaterialSelectFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that no longer belong to a live
    // layout.
    target.tvSearchText = null;
    target.mSearchView = null;
    target.flSearchView = null;
  }
}
