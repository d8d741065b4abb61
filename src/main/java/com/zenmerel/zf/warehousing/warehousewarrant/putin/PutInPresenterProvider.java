/*
 * Creates a bare PutInPresenter, whose fields PutInComponent then fills.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

public final class PutInPresenterProvider {
  public static PutInPresenter provide() {
    return new PutInPresenter();
  }
}
