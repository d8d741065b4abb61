/*
 * Declares the one injection entry point for a NoticesFragment2.
 */
package com.zenmerel.zf.home.notice;

public interface NoticeComponent {
    void inject(NoticesFragment2 fragment);
}
