/*
 * Creates a DeclareCreatePresenter through its package-private constructor, with no fields set.
 */
package com.zenmerel.zf.warehousing.declare.create;

public final class DeclareCreatePresenter_Factory {
    public static DeclareCreatePresenter newInstance() {
        return new DeclareCreatePresenter();
    }
}
