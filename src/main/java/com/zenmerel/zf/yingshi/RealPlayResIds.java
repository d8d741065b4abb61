package com.zenmerel.zf.yingshi;

// Raw resource ids for the real-play sounds.
public final class RealPlayResIds {
    /**
     * The value is fixed in code, so it has to match the generated raw resource id or the wrong
     * resource will load.
     */
    public static final int beep = 2131755008;
    /**
     * Assigned once in the static block below; final ensures no other assignment compiles.
     */
    public static final int paizhao;
    public static final int record;

    static {
        paizhao = 2131755009;
        record = 2131755010;
    }
}
