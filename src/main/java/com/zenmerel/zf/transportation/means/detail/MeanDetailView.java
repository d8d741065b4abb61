/*
 * Callbacks the presenter makes on the main thread: first and later trace pages, a loaded
 * transport means, and a successful device binding.
 */
package com.zenmerel.zf.transportation.means.detail;

import com.zenmerel.zf.data.GPSTraceBean;
import com.zenmerel.zf.data.TransportMeansBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

/**
 * 数据接口。
 */
public interface MeanDetailView extends Reloadable<Object> {

    void showFirstPage(List<GPSTraceBean> traces);

    void showMorePage(List<GPSTraceBean> traces);

    void renderTransportMeans(TransportMeansBean transportMeansBean);

    void onBindSuccess();
}
