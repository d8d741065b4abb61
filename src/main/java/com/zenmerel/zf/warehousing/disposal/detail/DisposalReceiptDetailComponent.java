package com.zenmerel.zf.warehousing.disposal.detail;

/**
 * Injection entry point for the disposal receipt detail fragment.
 */
public interface DisposalReceiptDetailComponent {
    void inject(DisposalReceiptDetailFragment fragment);
}
