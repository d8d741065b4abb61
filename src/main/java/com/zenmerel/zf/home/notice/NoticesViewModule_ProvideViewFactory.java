/*
 * Reads the view from a NoticesViewModule; Dagger's Preconditions check throws if provideView
 * returned null.
 */
package com.zenmerel.zf.home.notice;

import dagger.internal.Preconditions;

public final class NoticesViewModule_ProvideViewFactory {
  public static NoticeView proxyProvideView(NoticesViewModule instance) {
    NoticeView view = instance.provideView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
