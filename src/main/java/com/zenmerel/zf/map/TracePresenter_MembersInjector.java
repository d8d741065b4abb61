/*
 * Static setters used by DaggerMapFragmentComponent to fill TracePresenter's package-private
 * fields. They do no null checks themselves; the component checks each value before calling them.
 * The listener set here receives every query result, so a presenter without one fails on its first
 * reply.
 */
package com.zenmerel.zf.map;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.UniqueCodeService;

public final class TracePresenter_MembersInjector {
    public static void injectGreenManager(TracePresenter tracePresenter, DaoSession daoSession) {
        tracePresenter.greenManager = daoSession;
    }

    public static void injectGson(TracePresenter tracePresenter, Gson gson) {
        tracePresenter.gson = gson;
    }

    public static void injectUser(TracePresenter tracePresenter, LoginUser loginUser) {
        tracePresenter.user = loginUser;
    }

    public static void injectRepository(TracePresenter tracePresenter, UniqueCodeService uniqueCodeService) {
        tracePresenter.repository = uniqueCodeService;
    }

    public static void injectListener(TracePresenter tracePresenter, TrackQueryListener trackQueryListener) {
        tracePresenter.listener = trackQueryListener;
    }
}
