/*
 * Callbacks the presenter uses to replace the list with a first page or to append a later page of
 * transport means.
 */
package com.zenmerel.zf.transportation.means;

import com.telladex.xm.qmui.Reloadable;
import com.zenmerel.zf.data.TransportMeansBean;

import java.util.List;

public interface TransportMeansView extends Reloadable<Object> {

    void showRefreshedList(List<TransportMeansBean> data);

    void showMoreList(List<TransportMeansBean> data);
}
