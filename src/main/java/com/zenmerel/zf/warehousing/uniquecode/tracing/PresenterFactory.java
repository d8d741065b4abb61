package com.zenmerel.zf.warehousing.uniquecode.tracing;

import javax.inject.Provider;

/**
 * Creates a bare presenter; its fields are set afterwards by the members injector.
 */
public final class PresenterFactory implements Provider {
  public static UniqueCodeTracingPresenter newInstance() {
    return new UniqueCodeTracingPresenter();
  }
}
