package com.zenmerel.zf.warehousing.alarm.inventory;

import com.zenmerel.zf.warehousing.alarm.list.WarehousingAlarmFragment;

/**
 * Paged list of the warehouses that have an inventory warning set, with their latest readings (库存预警).
 */
public class InventoryAlarmFragment extends WarehousingAlarmFragment {

    /**
     * The title is kept in the arguments under "BUNDLE_TITLE_NAME".
     */
    public static InventoryAlarmFragment newInstance(String title) {
        return withTitle(new InventoryAlarmFragment(), title);
    }

    @Override
    protected boolean inventoryWarnings() {
        return true;
    }
}
