/*
 * Marks the screen's view type, adding nothing beyond LoadableView with an Object type argument.
 */
package com.zenmerel.zf.household.manage.humiture;

import com.telladex.xm.qmui.LoadableView;

public interface HouseholdHumitureView
extends LoadableView<Object> {
}
