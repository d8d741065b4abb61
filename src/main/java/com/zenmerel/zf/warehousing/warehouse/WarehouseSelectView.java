package com.zenmerel.zf.warehousing.warehouse;

import com.zenmerel.zf.data.WarehouseBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

/**
 * Results for offset 0 replace the list; later pages go to appendWarehouses.
 */
public interface WarehouseSelectView extends Reloadable<Object> {
    void showWarehouses(List<WarehouseBean> warehouses);

    void appendWarehouses(List<WarehouseBean> warehouses);
}
