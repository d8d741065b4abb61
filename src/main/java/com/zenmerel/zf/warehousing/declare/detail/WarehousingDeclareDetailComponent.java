/*
 * Declares the single injection entry point for the declaration detail fragment.
 */
package com.zenmerel.zf.warehousing.declare.detail;

public interface WarehousingDeclareDetailComponent {
    void inject(WarehousingDeclareDetailFragment fragment);
}
