/*
 * Callbacks for the list presenter; showToast and reload, which the presenter also calls, come in
 * through Reloadable.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface DeclareListView extends Reloadable<Object> {
    void showList(List<DeclarationReceiptBean> declarationReceiptBeans);

    void appendList(List<DeclarationReceiptBean> results);
}
