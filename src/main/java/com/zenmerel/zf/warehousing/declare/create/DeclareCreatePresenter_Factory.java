package com.zenmerel.zf.warehousing.declare.create;

import c.a.a_2;

/**
 * Factory whose only job is building the presenter through its package-private constructor.
 */
public final class DeclareCreatePresenter_Factory implements a_2 {
    public static DeclareCreatePresenter newInstance() {
        return new DeclareCreatePresenter();
    }
}
