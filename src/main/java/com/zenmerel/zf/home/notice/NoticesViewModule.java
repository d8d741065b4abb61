/*
 * Holds the NoticeView given at construction and returns it from provideView for injection into
 * the presenter.
 */
package com.zenmerel.zf.home.notice;

import androidx.annotation.NonNull;

public class NoticesViewModule {

    private NoticeView view;

    NoticesViewModule(@NonNull NoticeView view) {
        this.view = view;
    }

    @NonNull
    NoticeView provideView() {
        return view;
    }
}
