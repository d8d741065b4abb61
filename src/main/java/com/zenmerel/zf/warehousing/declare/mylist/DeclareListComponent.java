/*
 * Single entry point that fills a MyCreatedDeclareListFragment's injected fields.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

public interface DeclareListComponent {

    void inject(MyCreatedDeclareListFragment fragment);
}
