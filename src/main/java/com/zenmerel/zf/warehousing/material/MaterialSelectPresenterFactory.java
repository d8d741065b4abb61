package com.zenmerel.zf.warehousing.material;

import c.a.a_2;

/**
 * Creates an empty presenter; its view and repository are set afterwards by the injector.
 */
public final class MaterialSelectPresenterFactory implements a_2 {

  public static MaterialSelectPresenter newPresenter() {
    return new MaterialSelectPresenter();
  }

}
