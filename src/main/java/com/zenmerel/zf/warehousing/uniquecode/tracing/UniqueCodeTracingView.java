/*
 * Callbacks the presenter uses. showToast comes from LoadableView, and showUniqueCode delivers a
 * loaded code.
 */
package com.zenmerel.zf.warehousing.uniquecode.tracing;

import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.qmui.LoadableView;

public interface UniqueCodeTracingView extends LoadableView<Object> {

    void showUniqueCode(UniqueCodeBean bean);
}
