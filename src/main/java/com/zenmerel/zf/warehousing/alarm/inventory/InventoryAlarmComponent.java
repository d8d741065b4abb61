package com.zenmerel.zf.warehousing.alarm.inventory;

/**
 * Fills the fragment's presenter.
 */
public interface InventoryAlarmComponent {
    void inject(InventoryAlarmFragment fragment);
}
