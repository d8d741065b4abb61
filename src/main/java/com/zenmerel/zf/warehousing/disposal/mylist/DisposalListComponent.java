/*
 * Declares the single injection entry point, which fills a receipt list fragment's fields from the
 * component.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

public interface DisposalListComponent {
    void inject(MyCreatedDisposalReceiptFragment fragment);
}
