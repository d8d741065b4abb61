/*
 * Creates a presenter with its token and disposables set; view and repository must be set
 * afterwards.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

public final class DeclareListPresenterFactory {
  public static DeclareListPresenter create() {
    return new DeclareListPresenter();
  }
}
