/*
 * Callbacks the list presenter uses: a first page replaces the shown list, and later pages are
 * appended.
 */
package com.zenmerel.zf.warehousing.grn.mylist;

import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface MyGRNListView extends Reloadable<Object> {
    void showRefreshedList(List<WarehouseReceiptBean> results);

    void showMoreList(List<WarehouseReceiptBean> results);
}
