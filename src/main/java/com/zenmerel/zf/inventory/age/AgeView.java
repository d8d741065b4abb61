/*
 * Callbacks the presenter uses to deliver results. showItems replaces the list and appendItems
 * adds a later page.
 */
package com.zenmerel.zf.inventory.age;

import com.telladex.xm.qmui.Reloadable;
import com.zenmerel.zf.data.InventoryBean;

import java.util.List;

interface AgeView extends Reloadable<Object> {
    void showItems(List<InventoryBean> items);
    void appendItems(List<InventoryBean> items);
}
