package com.zenmerel.zf.inventory.age;

import b.a.b_2;
import c.a.a_2;

/**
 * Hands the module's view on to the component.
 */
public final class AgeModule_ProvideViewFactory implements a_2 {

    public static AgeView provideView(AgeViewModule instance) {
        AgeView view = instance.getView();
        b_2.d(view);
        return view;
    }
}
