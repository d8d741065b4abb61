/*
 * Lets the detail fragment receive its presenter and shared dependencies.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

public interface UniqueCodeDetailComponent {
    void inject(UniqueCodeDetailFragment fragment);
}
