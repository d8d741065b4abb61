/*
 * Declares the single entry point that fills a GRNDetailFragment's dependencies.
 */
package com.zenmerel.zf.warehousing.grn.detail;

public interface GRNDetailComponent {
    void inject(GRNDetailFragment target);
}
