/*
 * Writes the presenter into the fragment's package-private field during injection.
 */
package com.zenmerel.zf.home.information;

public final class InformationFragmentInjector {
    public static void setPresenter(InformationFragment target, InformationPresenter presenter) {
        target.presenter = presenter;
    }
}
