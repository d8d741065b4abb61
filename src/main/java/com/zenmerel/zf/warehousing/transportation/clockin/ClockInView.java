/*
 * Adds a submit-success callback to the loadable view that the presenter drives.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

import com.telladex.xm.qmui.LoadableView;

public interface ClockInView extends LoadableView<Object> {

    void onSubmitSuccess();
}
