package com.zenmerel.zf.warehousing.declare.create;

import javax.inject.Provider;

/**
 * Factory whose only job is building the presenter through its package-private constructor.
 */
public final class DeclareCreatePresenter_Factory implements Provider {
    public static DeclareCreatePresenter newInstance() {
        return new DeclareCreatePresenter();
    }
}
