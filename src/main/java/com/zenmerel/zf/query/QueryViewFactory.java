/*
 * Supplies the module's view to the presenter and throws if the module returns null.
 */
package com.zenmerel.zf.query;

import dagger.internal.Preconditions;

public final class QueryViewFactory {
  public static QueryView provideView(QueryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
