/*
 * Callbacks the list presenter uses to replace the list with a first page or to append a later
 * page.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface LqUniCodeView extends Reloadable<Object> {
    void showFirstPage(List<UniqueCodeBean> data);

    void appendPage(List<UniqueCodeBean> data);
}
