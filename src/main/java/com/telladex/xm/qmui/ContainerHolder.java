/*
 * Holds the fragment and view attached to a list screen; dismissFragment hides that fragment's
 * empty view, so attachFragment must be called first.
 */
package com.telladex.xm.qmui;

import android.view.View;

public class ContainerHolder {

    private LqBaseFragment fragment;
    private View view;

    public LqBaseFragment getFragment() {
        return fragment;
    }

    public void attachFragment(LqBaseFragment fragment) {
        this.fragment = fragment;
    }

    public void attachView(View view) {
        this.view = view;
    }

    public void dismissFragment() {
        fragment.hideEmptyView();
    }

    public void setCallback(ViewCallback callback) {
    }
}
