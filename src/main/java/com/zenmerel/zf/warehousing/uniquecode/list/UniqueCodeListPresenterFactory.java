/*
 * Creates a bare presenter whose view and service are set afterwards by the injector.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

public final class UniqueCodeListPresenterFactory {

    public static UniqueCodeListPresenter createPresenter() {
        return new UniqueCodeListPresenter();
    }
    
}
