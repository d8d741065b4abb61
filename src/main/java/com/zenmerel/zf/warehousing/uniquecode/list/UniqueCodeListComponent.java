/*
 * The single entry point that fills a list fragment's dependencies.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

public interface UniqueCodeListComponent {
    void inject(UniqueCodeListFragment fragment);
}
