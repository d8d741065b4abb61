/*
 * Receives each home section's list from HomePresenter on the main thread, once that section's own
 * request succeeds.
 */
package com.zenmerel.zf.home.index;

import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.data.TraderInfo;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

/**
 * showToast, used by the presenter, is inherited from Reloadable.
 */
public interface HomeView extends Reloadable<Object> {
    /**
     * Each start() issues the request again, so these methods may be called more than once.
     */
    void showBanners(List<Notice> notices);

    void showAnnouncements(List<Notice> notices);

    void showConsulting(List<Notice> notices);

    void showTraders(List<TraderInfo> traderInfos);
}
