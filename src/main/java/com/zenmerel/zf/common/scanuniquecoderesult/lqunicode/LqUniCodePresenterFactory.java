/*
 * Creates an empty list presenter; the injector sets its view and service.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

public final class LqUniCodePresenterFactory  {
  public static LqUniCodePresenter create() {
    return new LqUniCodePresenter();
  }
}
