/*
 * Error result with code 3001 that uses the given text as both message and detail.
 */
package com.amap.api.track.i.b;

public class e_2 extends a_2 {
    public e_2(String detail) {
        super(3001, detail, detail);
    }
}
