/*
 * Creates a presenter with no dependencies set; injection fills them in afterwards.
 */
package com.zenmerel.zf.home.information;

public final class InformationPresenter_Factory {
  public static InformationPresenter newInstance() {
    return new InformationPresenter();
  }
}
