/*
 * Declares the single entry point that fills a MyGRNListFragment's dependencies.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

public interface MyGRNListComponent {
    void inject(MyGRNListFragment view);
}
