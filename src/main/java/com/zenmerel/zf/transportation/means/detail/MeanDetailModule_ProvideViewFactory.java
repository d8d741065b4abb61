/*
 * Reads the module's view, throws if it is null, and returns it to the component.
 */
package com.zenmerel.zf.transportation.means.detail;

import dagger.internal.Preconditions;

public final class MeanDetailModule_ProvideViewFactory {

  public static MeanDetailView provideView(MeanDetailModule instance) {
    MeanDetailView view = instance.provideView();
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
