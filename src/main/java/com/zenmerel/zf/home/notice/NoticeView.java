/*
 * Callbacks for replacing or extending a page's notice list, plus the inherited Reloadable
 * contract.
 */
package com.zenmerel.zf.home.notice;

import com.zenmerel.zf.data.Notice;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface NoticeView extends Reloadable<Object> {
    void showNotices(List<Notice> notices);
    void appendNotices(List<Notice> notices);
}
