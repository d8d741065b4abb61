/*
 * Callbacks the presenter uses to show a first page or append later ones, plus the inherited
 * reload and showToast.
 */
package com.zenmerel.zf.inventory.material;

import com.telladex.xm.qmui.Reloadable;
import com.zenmerel.zf.data.InventoryBean;

import java.util.List;

interface MaterialView extends Reloadable<Object> {

    void showInventory(List<InventoryBean> inventories);

    void appendInventory(List<InventoryBean> inventories);
}
