package com.zenmerel.zf.warehousing.uniquecode.detail;

/**
 * Supplies the view held by the module.
 */
public final class UniqueCodeDetailViewFactory implements c.a.a_2 {
  public static UniqueCodeDetailView provideView(UniqueCodeDetailModule module) {
    return b.a.b_2.d(module.getView());
  }
}
