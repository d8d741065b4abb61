/*
 * Takes the view from the module, throwing if it is null.
 */
package com.zenmerel.zf.map.location;

public final class MapLocationViewFactory {
  public static MapLocationView provideView(MapLocationModule instance) {
    MapLocationView view = instance.getView();
    dagger.internal.Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
