/*
 * Turns Handler message codes into progress steps on a ProgressView, binding itself to that view
 * when constructed; codes 100, 125, 126 and 127 set 20, 40, 60 and 80, and other codes are
 * ignored.
 */
package com.zenmerel.zf.yingshi;

import android.os.Handler;
import android.os.Message;

public class ProgressHandler implements Target,Handler.Callback {
    ProgressView view;
    public ProgressHandler(ProgressView view) {
        this.view=view;
        view.bind(this);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {

            case 100:
                view.setProgress(20);
                break;
            case 125:
                view.setProgress(40);
                break;
            case 126:
                view.setProgress(60);
                break;
            case 127:
                view.setProgress(80);
                break;
            default:
                break;
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
