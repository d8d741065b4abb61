/*
 * Returns the module's view for the presenter, throwing at once if the module holds null instead
 * of letting a null view be injected.
 */
package com.zenmerel.zf.warehousing.declare.create;

import dagger.internal.Preconditions;

/**
 * 申报单模块 声明视图的 Factory
 **/
public final class WarehousingDeclareViewFactory {
  public static WarehousingDeclareView provideView(WarehousingDeclareModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }

}
