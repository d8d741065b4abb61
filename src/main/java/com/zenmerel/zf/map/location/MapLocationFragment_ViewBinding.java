/*
 * Binds the fragment's map field to the R.id.map view and clears it again on unbind.
 */
package com.zenmerel.zf.map.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zenmerel.app.R;

public class MapLocationFragment_ViewBinding implements Unbinder {
  private MapLocationFragment target;

  @UiThread
  public MapLocationFragment_ViewBinding(MapLocationFragment target, View source) {
    this.target = target;

    // Throws if the layout has no MapView with this id, so a missing view fails at bind time.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocationFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
  }
}
