package com.zenmerel.zf.map.location;

/**
 * Gives the module's view to the presenter.
 */
public final class MapLocationViewFactory implements c.a.a_2 {
  public static MapLocationView provideView(MapLocationModule instance) {
    MapLocationView view = instance.getView();
    b.a.b_2.d(view);
    return view;
  }
}
