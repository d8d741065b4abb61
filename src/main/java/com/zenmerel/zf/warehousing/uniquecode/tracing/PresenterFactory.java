package com.zenmerel.zf.warehousing.uniquecode.tracing;

import c.a.a_2;

/**
 * Creates a bare presenter; its fields are set afterwards by the members injector.
 */
public final class PresenterFactory implements a_2 {
  public static UniqueCodeTracingPresenter newInstance() {
    return new UniqueCodeTracingPresenter();
  }
}
