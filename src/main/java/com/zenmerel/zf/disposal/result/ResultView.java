/*
 * Lets the presenter push a loaded bid result back to the fragment.
 */
package com.zenmerel.zf.disposal.result;

import com.zenmerel.zf.data.DisposalBidResultBean;
import com.telladex.xm.qmui.LoadableView;

public interface ResultView extends LoadableView<Object> {

  void showResult(DisposalBidResultBean bidResultBean);
}
