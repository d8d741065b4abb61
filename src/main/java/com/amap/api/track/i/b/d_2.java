/*
 * Callback that receives an error, a track list or single-point track info.
 */
package com.amap.api.track.i.b;

public interface d_2 {
    void a(e_2 errorResponse);

    void c(g trackListResponse);

    void b(c_2 trackInfoResponse);
}
