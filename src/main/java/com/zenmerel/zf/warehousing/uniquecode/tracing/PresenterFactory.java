/*
 * Creates a presenter with empty fields, which the component must inject before use.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

public final class PresenterFactory {
  public static UniqueCodeTracingPresenter newInstance() {
    return new UniqueCodeTracingPresenter();
  }
}
