/*
 * Creates a presenter with no view or service; the component sets both afterwards.
 */
package com.zenmerel.zf.transportation.means;

public final class TransportMeansPresenterFactory {
  public static TransportMeansPresenter create() {
    return new TransportMeansPresenter();
  }
}
