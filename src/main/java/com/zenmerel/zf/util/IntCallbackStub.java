package com.zenmerel.zf.util;

/**
 * Callback with an empty default, so callers override only accept.
 */
public class IntCallbackStub {

    public void accept(int position) {
        // override it.
    }

}
