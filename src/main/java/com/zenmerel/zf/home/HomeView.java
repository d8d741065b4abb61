/*
 * Contract that HomeFragment implements and HomeModule supplies to the presenter; it adds nothing
 * to LoadableView.
 */
package com.zenmerel.zf.home;

import com.telladex.xm.qmui.LoadableView;

public interface HomeView extends LoadableView<Object> {

}
