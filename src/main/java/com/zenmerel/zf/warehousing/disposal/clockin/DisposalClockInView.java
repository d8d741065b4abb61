package com.zenmerel.zf.warehousing.disposal.clockin;

import com.telladex.xm.qmui.LoadableView;

public interface DisposalClockInView extends LoadableView<Object> {

    /**
     * Called after the disposal receipt is created, once the tip dialog is dismissed.
     */
    void onSubmitSuccess();
}
