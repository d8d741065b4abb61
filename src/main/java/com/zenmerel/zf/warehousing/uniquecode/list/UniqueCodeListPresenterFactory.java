package com.zenmerel.zf.warehousing.uniquecode.list;

import javax.inject.Provider;

/**
 * Creates a presenter without dependencies. The component injects them afterwards.
 */
public final class UniqueCodeListPresenterFactory implements Provider {

    public static UniqueCodeListPresenter createPresenter() {
        return new UniqueCodeListPresenter();
    }
    
}
