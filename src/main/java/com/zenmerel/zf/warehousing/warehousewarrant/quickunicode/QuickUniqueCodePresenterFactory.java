/*
 * Creates a bare QuickUniqueCodePresenter, whose fields the injector then fills.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

public final class QuickUniqueCodePresenterFactory {
  public static QuickUniqueCodePresenter create() {
    return new QuickUniqueCodePresenter();
  }
}
