/*
 * Creates a bare presenter whose view and repository are still unset.
 */
package com.zenmerel.zf.warehousing.material;

public final class MaterialSelectPresenterFactory {

  public static MaterialSelectPresenter newPresenter() {
    return new MaterialSelectPresenter();
  }

}
