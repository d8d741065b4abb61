/*
 * Sets the presenter's view and data service directly; both must be set before any page is loaded.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

import com.zenmerel.zf.network.UniqueCodeService;

public final class LqUniCodePresenterInjector {
  public static void setDataService(LqUniCodePresenter instance, UniqueCodeService dataService) {
    instance.dataService = dataService;
  }

  public static void setView(LqUniCodePresenter instance, LqUniCodeView view) {
    instance.view = view;
  }
}
