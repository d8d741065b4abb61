/*
 * Callbacks the presenter uses to replace the list, append a page or remove a deleted row; toast,
 * tip and reload come through Reloadable.
 */
package com.zenmerel.zf.warehousing.transportation.mylist;

import com.zenmerel.zf.data.TransportationReceipt;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface MyReceiptListView extends Reloadable<Object> {
    void showReceipts(List<TransportationReceipt> receipts);

    void appendReceipts(List<TransportationReceipt> receipts);

    void removeReceipt(int position);
}
