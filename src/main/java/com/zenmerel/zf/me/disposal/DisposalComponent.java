/*
 * Declares the one injection entry point that fills a DisposalCreateFragment's dependencies.
 */
package com.zenmerel.zf.me.disposal;

public interface DisposalComponent {
    void inject(DisposalCreateFragment fragment);
}
