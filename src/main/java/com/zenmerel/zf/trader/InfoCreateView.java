package com.zenmerel.zf.trader;

import com.telladex.xm.qmui.LoadableView;

/**
 * Callbacks the presenter uses to report on the fragment.
 */
public interface InfoCreateView extends LoadableView<Object> {


    /**
     * Called after a create succeeded.
     */
    void onSubmitSuccess();
}
