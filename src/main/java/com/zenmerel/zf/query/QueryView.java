/*
 * View contract for the query screen, inheriting the loading behaviour of LoadableView with an
 * Object data type.
 */
package com.zenmerel.zf.query;

import com.telladex.xm.qmui.LoadableView;

public interface QueryView extends LoadableView<Object> {
}
