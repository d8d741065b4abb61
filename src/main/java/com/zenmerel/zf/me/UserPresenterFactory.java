/*
 * Creates an empty presenter for the component to fill.
 */
package com.zenmerel.zf.me;

public final class UserPresenterFactory {
  public static UserPresenter create() {
    return new UserPresenter();
  }
}
