package com.zenmerel.zf.warehousing.declare.create;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * 申报单模块 声明视图的 Factory
 **/
public final class WarehousingDeclareViewFactory implements Factory {
  /**
   * Throws if the module holds a null view.
   */
  public static WarehousingDeclareView provideView(WarehousingDeclareModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }

}
