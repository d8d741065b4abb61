/*
 * Callbacks the presenter uses on the screen: showDetail for a loaded record, plus the toast and
 * loading methods of LoadableView.
 */
package com.zenmerel.zf.disposal.detail;

import com.zenmerel.zf.data.DisposalBean;
import com.telladex.xm.qmui.LoadableView;

public interface DetailView extends LoadableView<Object> {
    void showDetail(DisposalBean disposal);
}
