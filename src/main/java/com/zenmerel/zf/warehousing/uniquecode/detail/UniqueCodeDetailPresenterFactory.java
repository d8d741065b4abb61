/*
 * Creates a bare presenter; the component fills its fields afterwards.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

public final class UniqueCodeDetailPresenterFactory {
  public static UniqueCodeDetailPresenter newPresenter() {
    return new UniqueCodeDetailPresenter();
  }
}
