/*
 * Sets the fragment's presenter field directly; called by the component during inject.
 */
package com.zenmerel.zf.inventory.age;

public final class AgeFragmentMembersInjector {
    public static void injectPresenter(AgeFragment instance, AgePresenter presenter) {
        instance.presenter = presenter;
    }
}
