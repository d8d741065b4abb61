/*
 * Reads the view from a HomeViewModule and throws if it is null, so the presenter never receives a
 * null view.
 */
package com.zenmerel.zf.home.index;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModule_ProvideViewFactory {
  public static HomeView provideView(HomeViewModule instance) {
    HomeView view = instance.getView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
