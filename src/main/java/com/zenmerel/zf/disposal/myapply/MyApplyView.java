/*
 * Adds nothing to LoadableView, and the bid-list fragment implements it.
 */
package com.zenmerel.zf.disposal.myapply;

import com.telladex.xm.qmui.LoadableView;

public interface MyApplyView extends LoadableView<Object> {

}
