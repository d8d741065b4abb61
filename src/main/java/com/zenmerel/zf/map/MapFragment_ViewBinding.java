/*
 * Binds MapFragment's map field to the R.id.map view and clears it again on unbind.
 */
package com.zenmerel.zf.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zenmerel.app.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment fragment;

  @UiThread
  public MapFragment_ViewBinding(MapFragment fragment, View source) {
    this.fragment = fragment;

    // This throws if the layout has no view with R.id.map or the view is not a MapView.
    fragment.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment fragment = this.fragment;
    // A second unbind call throws because the first call set the fragment to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.map = null;
  }
}
