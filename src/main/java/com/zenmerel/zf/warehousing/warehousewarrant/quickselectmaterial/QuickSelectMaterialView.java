/*
 * View contract for the selection screen, adding nothing to LoadableView.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import com.telladex.xm.qmui.LoadableView;

public interface QuickSelectMaterialView extends LoadableView<Object> {
}
