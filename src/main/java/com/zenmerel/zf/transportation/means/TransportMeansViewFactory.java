package com.zenmerel.zf.transportation.means;

public final class TransportMeansViewFactory implements c.a.a_2 {
  /**
   * Returns the view held by the module, which for this screen is the fragment.
   */
  public static TransportMeansView provideView(TransportMeansViewModule instance) {
    return b.a.b_2.d(
        instance.getView());
  }
}
