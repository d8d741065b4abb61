/*
 * Supplies the module's view for injection and fails if the module returns null; the component
 * calls provideView directly instead of building an instance.
 */
package com.zenmerel.zf.trader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoCreateViewProvider implements Factory<InfoCreateView> {
  private final InfoCreateModule module;

  public InfoCreateViewProvider(InfoCreateModule module) {
    this.module = module;
  }

  @Override
  public InfoCreateView get() {
    return provideView(module);
  }

  public static InfoCreateView provideView(InfoCreateModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
