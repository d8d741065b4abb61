/*
 * Contract for filling a WarehouseHomeFragment's injected fields with a single inject call.
 */
package com.zenmerel.zf.home.warehouse;

public interface WarehouseHomeComponent {
    void inject(WarehouseHomeFragment fragment);
}
