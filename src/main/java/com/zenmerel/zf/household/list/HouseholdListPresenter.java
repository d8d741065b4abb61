/*
 * Answers the fragment's list requests with four fixed HouseholdBean entries. Both refresh and
 * loadNextPage funnel into loadHouseholds with a size of 20 and an offset. The view field must be
 * injected before any of these methods is called, because each one reports through it.
 */
package com.zenmerel.zf.household.list;

import com.zenmerel.zf.data.HouseholdBean;
import com.zenmerel.zf.network.EmptyApi;
import com.zenmerel.zf.network.TransportService;

import java.util.ArrayList;
import java.util.List;

public class HouseholdListPresenter {

    TransportService dataSource;

    EmptyApi repository;

    HouseholdListView view;

    HouseholdListPresenter() {
    }


    // Shows a fixed set of sample devices instead of loading them.
    public void loadHouseholds(final int size, final int offset) {
        List<HouseholdBean> data = new ArrayList<>();
        if (offset != 0) {
            view.showMoreList(data);
        }
        data.add(new HouseholdBean("https://s3.ax1x.com/2021/01/07/sZ7tv8.png", "A仓库锁", "离线", "未分区"));
        data.add(new HouseholdBean("https://s3.ax1x.com/2021/01/07/sepxoV.png", "主控灯光", "离线", "未分区"));
        data.add(new HouseholdBean("https://s3.ax1x.com/2021/01/07/se9kLR.png", "温湿度传感器", "离线", "未分区"));
        data.add(new HouseholdBean("https://s3.ax1x.com/2021/02/20/y4LmeP.png", "智能监控", "在线", "未分区"));
        view.showRefreshedList(data);
    }

    public void loadNextPage(int pageIndex) {
        // Converts a 1-based page number to an offset; for example, page 1 gives 0 and page 3
        // gives (3 - 1) * 20 = 40.
        loadHouseholds(20, (pageIndex - 1) * 20);
    }

    public void refresh() {
        loadHouseholds(20, 0);
    }

}
