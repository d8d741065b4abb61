/*
 * Declares what a loading screen offers: an activity check, toasts and tip dialogs.
 */
package com.telladex.xm.qmui;

public interface LoadableView<T> {

  boolean isActive();

  void showToast(String message);

  void showLoadingTip(String message);

  void dismissTipDialog();
}
