/*
 * Reads the module's view and throws if it is null.
 */
package com.zenmerel.zf.home.information;

import dagger.internal.Preconditions;

public final class InformationModule_ProvideViewFactory {
  public static InformationView provideView(InformationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
