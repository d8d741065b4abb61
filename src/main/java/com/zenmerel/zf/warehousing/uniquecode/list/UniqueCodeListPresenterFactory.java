package com.zenmerel.zf.warehousing.uniquecode.list;

import c.a.a_2;

/**
 * Creates a presenter without dependencies. The component injects them afterwards.
 */
public final class UniqueCodeListPresenterFactory implements a_2 {

    public static UniqueCodeListPresenter createPresenter() {
        return new UniqueCodeListPresenter();
    }
    
}
