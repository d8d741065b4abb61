/*
 * Extends LoadableView with a reload operation for views whose content can be loaded again.
 */
package com.telladex.xm.qmui;

public interface Reloadable<T> extends LoadableView<T> {
  void reload();
}
