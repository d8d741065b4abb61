/*
 * Creates a bare presenter whose fields are all filled afterwards by injection.
 */
package com.zenmerel.zf.map.location;

public final class MapLocationPresenterFactory {
  public static MapLocationPresenter newPresenter() {
    return new MapLocationPresenter();
  }
}
