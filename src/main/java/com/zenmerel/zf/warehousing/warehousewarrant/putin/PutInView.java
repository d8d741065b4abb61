/*
 * Callbacks that PutInPresenter uses to report a loaded receipt and a successful submit, on top of
 * LoadableView.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.telladex.xm.qmui.LoadableView;

public interface PutInView extends LoadableView<Object>{

    void showReceipt(WarehouseReceiptBean warehouseReceiptBean);
    void onSubmitSuccess();
}
