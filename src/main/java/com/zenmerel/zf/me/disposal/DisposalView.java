/*
 * Adds closing the screen and showing a loaded company to a loadable view.
 */
package com.zenmerel.zf.me.disposal;

import com.zenmerel.zf.data.CompanyBean;
import com.telladex.xm.qmui.LoadableView;

public interface DisposalView extends LoadableView<Object> {
    void close();

    void showCompany(CompanyBean company);
}
