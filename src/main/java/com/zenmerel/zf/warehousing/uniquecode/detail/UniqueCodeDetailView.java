/*
 * What the presenter needs from the screen: the loading and toast behaviour of LoadableView, plus
 * rendering a loaded code.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.qmui.LoadableView;

public interface UniqueCodeDetailView extends LoadableView<Object> {

    void renderUniqueCode(UniqueCodeBean uniqueCode);
}
