package com.zenmerel.zf.warehousing.material;

import javax.inject.Provider;

/**
 * Creates an empty presenter; its view and repository are set afterwards by the injector.
 */
public final class MaterialSelectPresenterFactory implements Provider {

  public static MaterialSelectPresenter newPresenter() {
    return new MaterialSelectPresenter();
  }

}
