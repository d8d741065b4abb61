/*
 * Contract the presenter calls back into; toast and dialog methods come from LoadableView.
 */
package com.zenmerel.zf.disposal.apply;

import com.telladex.xm.qmui.LoadableView;

public interface BiddingApplyView extends LoadableView<Object> {
    void onSubmitSuccess();

}
