/*
 * Contract the presenter drives: showList replaces the rows with a first page, and appendList adds
 * a later page.
 */
package com.zenmerel.zf.household.warehouse;

import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface WarehouseListView extends Reloadable<Object> {
    void showList(List<WarehouseMonitoringParam> datas);

    void appendList(List<WarehouseMonitoringParam> appenddatas);
}
