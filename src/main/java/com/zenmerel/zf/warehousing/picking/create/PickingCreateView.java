package com.zenmerel.zf.warehousing.picking.create;

import com.zenmerel.zf.data.PickingReceiptBean;
import com.telladex.xm.qmui.LoadableView;

/**
 * 领料单开单界面.
 */
public interface PickingCreateView extends LoadableView<Object> {

    /**
     * Shows a loaded receipt and its item list, when an existing receipt is edited.
     */
    void showDetail(PickingReceiptBean receipt);

    /**
     * Called after create or update succeeds.
     */
    void onSubmitSuccess();
}
