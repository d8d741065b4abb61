/*
 * Callbacks for the warehouse alarm list: showItems replaces the rows with a page, appendItems
 * adds a later page.
 */
package com.zenmerel.zf.warehousing.alarm.list;

import com.telladex.xm.qmui.Reloadable;
import com.zenmerel.zf.data.WarehouseMonitoringParam;

import java.util.List;

public interface WarehousingAlarmView extends Reloadable<Object> {
    void showItems(List<WarehouseMonitoringParam> results);

    void appendItems(List<WarehouseMonitoringParam> results);
}
