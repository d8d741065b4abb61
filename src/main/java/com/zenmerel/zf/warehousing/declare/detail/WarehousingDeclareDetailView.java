/*
 * Callbacks for showing a loaded declaration receipt and for reporting a completed deletion, added
 * on top of LoadableView.
 */
package com.zenmerel.zf.warehousing.declare.detail;

import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.telladex.xm.qmui.LoadableView;

public interface WarehousingDeclareDetailView extends LoadableView<Object> {
    void showDetail(DeclarationReceiptBean receipt);

    void onDeleteSuccess();
}
