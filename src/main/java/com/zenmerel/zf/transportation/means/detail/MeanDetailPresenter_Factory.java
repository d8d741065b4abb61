/*
 * Creates a presenter with its no-argument constructor; its fields are injected separately.
 */
package com.zenmerel.zf.transportation.means.detail;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeanDetailPresenter_Factory {

  public static MeanDetailPresenter newPresenter() {
    return new MeanDetailPresenter();
  }
}
