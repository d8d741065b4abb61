/*
 * Creates bare presenters whose view and service remain null until injected.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

public final class MyGRNListPresenterFactory {
  public static MyGRNListPresenter create() {
    return new MyGRNListPresenter();
  }
}
