/*
 * Entry point that fills a WarehouseFragment's injected fields from this component's modules.
 */
package com.zenmerel.zf.household.warehouse;

public interface WarehouseComponent {

    void inject(WarehouseFragment fragment);
}
