/*
 * Contract the fragment calls to have its presenter, services and helpers filled in.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

public interface UniqueCodeTracingComponent {
  void inject(UniqueCodeTracingFragment fragment);
}
