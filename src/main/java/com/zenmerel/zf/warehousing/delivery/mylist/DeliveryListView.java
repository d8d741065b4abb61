/*
 * Callbacks the list presenter drives: showList for the first page, appendList for later pages,
 * removeItem after a successful delete.
 */
package com.zenmerel.zf.warehousing.delivery.mylist;

import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface DeliveryListView extends Reloadable<Object> {

    public void showList(List<DeliveryReceiptBean> contents);

    public void appendList(List<DeliveryReceiptBean> contents);

    public void removeItem(int position);
}
