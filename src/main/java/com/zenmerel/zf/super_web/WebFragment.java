/*
 * Marks fragments a presenter can hold, adding nothing to LoadableView<Object>.
 */
package com.zenmerel.zf.super_web;

import com.telladex.xm.qmui.LoadableView;

public interface WebFragment extends LoadableView<Object> {
}
