/*
 * Sends paged track queries for a service, terminal and trace over a time window, and passes each
 * result to its listener. setTrackClient must be called before queryTrace, and the listener must
 * be injected. Successful replies go to onTrackQueried together with the page and window they were
 * requested for. Failures and errors show a toast and dismiss the loading tip instead.
 */
package com.zenmerel.zf.map;

import android.util.Log;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.response.ErrorResponse;
import com.amap.api.track.response.ResultCallback;
import com.amap.api.track.response.TrackInfoResponse;
import com.amap.api.track.query.model.TrackListRequest;
import com.amap.api.track.response.TrackListResponse;
import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.UniqueCodeService;

import timber.log.Timber;

public class TracePresenter{
    TrackQueryListener listener;
    LoginUser user;
    UniqueCodeService repository;
    Gson gson;
    DaoSession greenManager;
    private AMapTrackClient trackClient;

    TracePresenter() {}
    public void queryTrace(int serviceId, int terminalId, final int traceId, final int page, final long startTime, final long endTime) {
        Timber.tag("LQ").d("sid:%s\ntid: %s; trId: %s; startTime: %s; endTime: %s; now:%s",  serviceId, terminalId, traceId, startTime, endTime, System.currentTimeMillis());
        // The last two arguments are the page number and a page size of 500. MapFragment's paging
        // arithmetic assumes 500, so both must change together.
        final TrackListRequest trackRequest = new TrackListRequest(serviceId,
                terminalId,
                traceId,
                startTime,
                endTime,
                0,
                1,
                0,
                0,
                1,
                5000,
                1,
                page,                  //返回第几页数据
                500);               //每页数据条数
        // Without setTrackClient, trackClient is null and this call throws NullPointerException.
        trackClient.queryTerminalTrack(trackRequest, new ResultCallback() {
            @Override
            public void onTrackSuccess(TrackInfoResponse response) {

            }

            @Override
            public void onTracksSuccess(TrackListResponse response) {
                // A response that is not marked successful is logged and shown, and the loading tip
                // is dismissed.
                if (response.isSuccess()) {
                    // The captured page and window go back unchanged, so the fragment can tell
                    // which request this reply answers.
                    listener.onTrackQueried(response, page, startTime, endTime);
                } else {
                    Log.i("LQ", "ERROR:" + response.getMessage().toString());
                    listener.showToast(response.getMessage());
                    listener.dismissTipDialog();
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                // Every transport error shows the same generic message, whatever its cause.
                listener.showToast("未获取到轨迹");
                listener.dismissTipDialog();
            }
        });
    }

    public void setTrackClient(AMapTrackClient trackClient) {
        this.trackClient = trackClient;
    }

    public void start() {

    }
}
