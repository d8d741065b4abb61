/*
 * The presenter's callbacks for replacing or extending the shown notices; toast and reload come
 * from the inherited Reloadable contract.
 */
package com.zenmerel.zf.home.information;

import com.zenmerel.zf.data.Notice;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface InformationView extends Reloadable<Object> {

    void showNotices(List<Notice> notices);

    void appendNotices(List<Notice> notices);
}
