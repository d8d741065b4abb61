package com.zenmerel.zf.map.location;

/**
 * Creates presenters for the component.
 */
public final class MapLocationPresenterFactory implements c.a.a_2 {
  public static MapLocationPresenter newPresenter() {
    return new MapLocationPresenter();
  }
}
