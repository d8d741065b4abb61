/*
 * Callbacks a declaration screen implements: one fills the form from a loaded receipt, and the
 * other reports a finished submit.
 */
package com.zenmerel.zf.warehousing.declare.create;

import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.telladex.xm.qmui.LoadableView;

/**
 * 进仓申报单界面.
 */
public interface WarehousingDeclareView extends LoadableView<Object> {
    void showDeclarationReceipt(DeclarationReceiptBean bean);
    void onSubmitSuccess();
}
