/*
 * Callbacks the presenter uses to hand the screen either a full replacement list or an extra page
 * of HouseholdBean items.
 */
package com.zenmerel.zf.household.list;

import com.zenmerel.zf.data.HouseholdBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface HouseholdListView extends Reloadable<Object> {

    void showRefreshedList(List<HouseholdBean> list);

    void showMoreList(List<HouseholdBean> list);
}
