/*
 * Callback for paged track query results, together with the loading and toast methods it inherits.
 */
package com.zenmerel.zf.map;

import com.amap.api.track.response.TrackListResponse;
import com.telladex.xm.qmui.LoadableView;

public interface TrackQueryListener extends LoadableView<Object> {

    void onTrackQueried(TrackListResponse response, int page, long startTime, long endTime);
}
