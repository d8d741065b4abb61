package com.zenmerel.zf.util;

/**
 * Callback with an empty default, so callers override only onPosition.
 */
public class IntCallbackStub {

    public void onPosition(int position) {
        // override it.
    }

}
