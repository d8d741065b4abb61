/*
 * The callbacks the presenter uses: refreshList for a first page and appendList for later pages,
 * plus the inherited reload and toast methods.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

import com.zenmerel.zf.data.TransportMeansBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface SelectTransportMeansView extends Reloadable<Object> {

    void refreshList(List<TransportMeansBean> meansList);

    void appendList(List<TransportMeansBean> meansList);
}
