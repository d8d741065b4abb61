/*
 * Declares the single inject entry point that fills an InfoCreateFragment's dependencies.
 */
package com.zenmerel.zf.trader;

public interface InfoCreateComponent {
  void inject(InfoCreateFragment fragment);
}
