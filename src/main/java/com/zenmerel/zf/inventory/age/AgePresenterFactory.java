package com.zenmerel.zf.inventory.age;

import c.a.a_2;

/**
 * Creates presenters with no view or API set yet.
 */
public final class AgePresenterFactory implements a_2 {

    public static AgePresenter providePresenter() {
        return new AgePresenter();
    }
}
