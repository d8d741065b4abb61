package com.zenmerel.zf.query;

import dagger.internal.Preconditions;

/**
 * Provides the module's view, passed through Preconditions.d.
 */
public final class QueryViewFactory implements c.a.a_2 {
  public static QueryView provideView(QueryModule instance) {
    return Preconditions.d(instance.view());
  }
}
