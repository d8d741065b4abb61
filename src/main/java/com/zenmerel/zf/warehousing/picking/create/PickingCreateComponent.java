package com.zenmerel.zf.warehousing.picking.create;

/**
 * Injection entry point for the create fragment.
 */
public interface PickingCreateComponent {
    void inject(PickingCreateFragment fragment);
}
