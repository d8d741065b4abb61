/*
 * View contract the fragment implements; it adds nothing beyond LoadableView with Object data.
 */
package com.zenmerel.zf.household.manage;

import com.telladex.xm.qmui.LoadableView;

public interface HouseholdManageView extends LoadableView<Object> {
}
