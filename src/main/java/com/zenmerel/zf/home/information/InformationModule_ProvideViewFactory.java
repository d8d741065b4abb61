package com.zenmerel.zf.home.information;

import dagger.internal.Preconditions;

/**
 * Returns the module's view, rejecting null.
 */
public final class InformationModule_ProvideViewFactory implements c.a.a_2 {
  public static InformationView provideView(InformationModule module) {
    return Preconditions.d(module.provideView());
  }
}
