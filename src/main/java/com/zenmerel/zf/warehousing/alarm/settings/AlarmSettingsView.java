/*
 * Callbacks for the settings presenter: fill the form from loaded thresholds, or report that a
 * submit has finished.
 */
package com.zenmerel.zf.warehousing.alarm.settings;

import com.zenmerel.zf.data.WarehouseMonitoringParam;
import com.telladex.xm.qmui.LoadableView;

public interface AlarmSettingsView extends LoadableView<Object> {
    void showMonitoringParam(WarehouseMonitoringParam param);

    void onSubmitSuccess();
}
