/*
 * The single method the component exposes to fill a fragment's dependencies.
 */
package com.zenmerel.zf.warehousing.picking.mylist;

public interface PickingListInjector {
    void inject(PickingListFragment fragment);
}
