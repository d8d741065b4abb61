/*
 * Creates a plain presenter whose fields are filled in afterwards.
 */
package com.zenmerel.zf.query;

public final class QueryPresenterFactory {
  public static QueryPresenter create() {
    return new QueryPresenter();
  }
}
