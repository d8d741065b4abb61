/*
 * Creates a bare presenter; the injector sets its dependencies afterwards.
 */
package com.zenmerel.zf.common.scanuniquecoderesult;

public final class ScanUniqueCodePresenterFactory  {
  public static ScanUniqueCodeResultPresenter create() {
    return new ScanUniqueCodeResultPresenter();
  }
}
