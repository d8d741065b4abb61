/*
 * Callback the presenter uses to report a finished upload to the screen.
 */
package com.zenmerel.zf.environmental;

import com.telladex.xm.qmui.LoadableView;

public interface UploadView extends LoadableView<Object>
{

    void onUploadSuccess();
}
