/*
 * Contract for filling a QuickUniqueCodeCreateFragment's dependencies; QuickUniqueCodeInjectorImpl
 * implements it.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

public interface QuickUniqueCodeInjector {
    void inject(QuickUniqueCodeCreateFragment fragment);
}
