package com.zenmerel.zf.warehousing.warehousewarrant.putin;

/**
 * Returns the module's view after b.a.b_2.d has checked it.
 */
public final class PutInViewProvider implements c.a.a_2 {
  public static PutInView provideView(PutInViewModule instance) {
    PutInView view = instance.getView();
    b.a.b_2.d(view);
    return view;
  }
}
