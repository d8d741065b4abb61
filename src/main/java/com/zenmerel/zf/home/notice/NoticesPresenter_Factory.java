/*
 * Returns a NoticesPresenter from its package-private no-argument constructor, with no fields set.
 */
package com.zenmerel.zf.home.notice;

public final class NoticesPresenter_Factory {
  public static NoticesPresenter newInstance() {
    return new NoticesPresenter();
  }
}
