/*
 * Hands the module's view to the presenter, throwing if the module returns null.
 */
package com.zenmerel.zf.me.disposal;

import dagger.internal.Preconditions;

public final class DisposalViewProvider {
  public static DisposalView provideView(DisposalViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
