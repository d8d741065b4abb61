/*
 * Callbacks the presenter uses for results: showLogs replaces the list, and appendLogs adds a
 * later page.
 */
package com.zenmerel.zf.warehousing.alarm.log;

import com.zenmerel.zf.data.WarehouseAlarmLogBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface AlarmLogView extends Reloadable<Object> {
    void showLogs(List<WarehouseAlarmLogBean> logs);

    void appendLogs(List<WarehouseAlarmLogBean> logs);
}
