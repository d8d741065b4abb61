package com.zenmerel.zf.inventory.age;

import javax.inject.Provider;

/**
 * Creates presenters with no view or API set yet.
 */
public final class AgePresenterFactory implements Provider {

    public static AgePresenter providePresenter() {
        return new AgePresenter();
    }
}
