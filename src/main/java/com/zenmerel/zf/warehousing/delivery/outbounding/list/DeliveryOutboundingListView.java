package com.zenmerel.zf.warehousing.delivery.outbounding.list;

import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

/**
 * Callbacks from DeliveryOutboundingListPresenter to the list screen.
 */
public interface DeliveryOutboundingListView extends Reloadable<Object> {

    /**
     * Replaces the whole list; rows is the size of the page the receipts were taken from.
     */
    void showList(List<DeliveryReceiptBean> receipts, int rows);

    /**
     * Adds one more page.
     */
    void appendList(List<DeliveryReceiptBean> receipts, int rows);
}
