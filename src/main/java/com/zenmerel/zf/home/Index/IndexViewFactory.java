/*
 * Supplies the presenter's view from IndexModule and throws NullPointerException if the module
 * returns null.
 */
package com.zenmerel.zf.home.Index;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexViewFactory {
  public static IndexView provideView(IndexModule instance) {
    IndexView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
