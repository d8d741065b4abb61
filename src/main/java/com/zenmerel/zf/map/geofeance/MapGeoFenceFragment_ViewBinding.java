/*
 * Binds the fragment's map field to the R.id.map view and clears it again on unbind.
 */
package com.zenmerel.zf.map.geofeance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zenmerel.app.R;

public class MapGeoFenceFragment_ViewBinding implements Unbinder {
  private MapGeoFenceFragment fragment;

  @UiThread
  public MapGeoFenceFragment_ViewBinding(MapGeoFenceFragment fragment, View view) {
    this.fragment = fragment;

    // Fails if the layout has no view of type MapView with this id.
    fragment.map = Utils.findRequiredViewAsType(view, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapGeoFenceFragment fragment = this.fragment;
    if (fragment == null) {
      // A second unbind throws, because the first one nulls the stored fragment.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;

      fragment.map = null;
    }
  }
}
