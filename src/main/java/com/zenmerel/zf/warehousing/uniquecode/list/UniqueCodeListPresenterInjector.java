/*
 * Sets the presenter's view and service, which must both be present before any load or delete call
 * uses them.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

import com.zenmerel.zf.network.UniqueCodeService;

public final class UniqueCodeListPresenterInjector {
    public static void setRepository(UniqueCodeListPresenter instance, UniqueCodeService repository) {
        instance.repository = repository;
    }

    public static void setView(UniqueCodeListPresenter instance, UniqueCodeListView view) {
        instance.view = view;
    }
}
