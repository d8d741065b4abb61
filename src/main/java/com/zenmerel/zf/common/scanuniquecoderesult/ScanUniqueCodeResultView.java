package com.zenmerel.zf.common.scanuniquecoderesult;

import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.qmui.LoadableView;

/**
 * What the presenter calls with the scanned code's lookup result.
 */
public interface ScanUniqueCodeResultView extends LoadableView<Object> {

    void showUniqueCode(UniqueCodeBean uniqueCode);

    void hideLoading();
}
