package com.zenmerel.zf.warehousing.warehousewarrant.list;

import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

/**
 * Results for offset 0 replace the list; later pages go to appendItems.
 */
public interface GRNListView extends Reloadable<Object> {
  void showItems(List<WarehouseReceiptBean> items);

  void appendItems(List<WarehouseReceiptBean> items);
}
