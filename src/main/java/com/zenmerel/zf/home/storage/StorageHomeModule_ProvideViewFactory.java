/*
 * Reads the view from a StorageHomeModule; Dagger's Preconditions check throws if provideView
 * returned null.
 */
package com.zenmerel.zf.home.storage;

import dagger.internal.Preconditions;

public final class StorageHomeModule_ProvideViewFactory {
  public static StorageHomeView proxyProvideView(StorageHomeModule instance) {
    StorageHomeView view = instance.provideView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
