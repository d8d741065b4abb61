/*
 * The component interface whose one method injects a PickingDetailFragment.
 */
package com.zenmerel.zf.warehousing.picking.detail;

public interface PickingDetailComponent {
    void inject(PickingDetailFragment fragment);
}
