/*
 * Sets the fragment's package-private presenter field during component injection.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

public final class LqDemoFragmentBinder {
    public static void setPresenter(LqDemoFragment instance, LqPresenter presenter) {
        instance.presenter = presenter;
    }
}
