/*
 * Contract that the presenter drives: closePage plus inherited calls such as showToast and
 * dismissTipDialog. InfoDetailFragment implements it.
 */
package com.zenmerel.zf.trader.detail;

import com.telladex.xm.qmui.LoadableView;

public interface InfoDetailView extends LoadableView<Object> {

    void closePage();

}
