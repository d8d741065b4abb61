/*
 * View contract for the storage screen: the Reloadable callbacks plus showBanners, which receives
 * the notices for the banner.
 */
package com.zenmerel.zf.home.storage;

import com.zenmerel.zf.data.Notice;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface StorageHomeView extends Reloadable<Object> {
    void showBanners(List<Notice> noticeBanners);
}
