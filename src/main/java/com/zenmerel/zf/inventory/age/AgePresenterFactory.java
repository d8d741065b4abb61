/*
 * Creates a new, uninjected AgePresenter each time it is called.
 */
package com.zenmerel.zf.inventory.age;

public final class AgePresenterFactory {

    public static AgePresenter providePresenter() {
        return new AgePresenter();
    }
}
