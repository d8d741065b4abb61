/*
 * Declares a single inject method, which takes a UniqueCodeCreateFragment and returns nothing.
 */
package com.zenmerel.zf.warehousing.uniquecode.create;

public interface UniqueCodeCreateInjector {
    void inject(UniqueCodeCreateFragment fragment);
}
