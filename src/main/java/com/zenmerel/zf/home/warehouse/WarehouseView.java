/*
 * Extends Reloadable and adds showWarehouses, which receives the warehouse monitoring rows to
 * display.
 */
package com.zenmerel.zf.home.warehouse;

import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface WarehouseView extends Reloadable<Object> {
    public void showWarehouses(List<WarehouseMonitoringParam> data);
}
