/*
 * Stand-in for the track query request of AMap's track SDK (not served by any registry): which
 * service, terminal and trip, the time window, and the page asked for. The correction and gap
 * options are carried but the stand-in client applies none of them.
 */
package com.amap.api.track.query.model;

public class TrackListRequest {
    private final long serviceId;
    private final long terminalId;
    private final long trackId;
    private final long startTime;
    private final long endTime;
    private final int page;
    private final int pageSize;

    public TrackListRequest(long serviceId, long terminalId, long trackId, long startTime, long endTime,
                            int denoise, int mapMatch, int threshold, int drivingMode, int recoup, int gap,
                            int withPoints, int page, int pageSize) {
        this.serviceId = serviceId;
        this.terminalId = terminalId;
        this.trackId = trackId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.page = page;
        this.pageSize = pageSize;
    }

    public long getServiceId() {
        return serviceId;
    }

    public long getTerminalId() {
        return terminalId;
    }

    public long getTrackId() {
        return trackId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }
}
