/*
 * Looks up MaterialFragment's three search views by id and stores them in its fields. unbind
 * clears those fields and throws if it runs a second time.
 */
package com.zenmerel.zf.inventory.material;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmerel.app.R;

public class MaterialFragment_ViewBinding implements Unbinder {
  private MaterialFragment target;

  @UiThread
  public MaterialFragment_ViewBinding(MaterialFragment target, View source) {
    this.target = target;

    // Each view is required, and a missing or wrongly typed view raises an error naming the field.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearchView'", SearchView.class);
    target.flSearchView = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearchView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail above.
    this.target = null;

    target.tvSearchText = null;
    target.mSearchView = null;
    target.flSearchView = null;
  }
}
