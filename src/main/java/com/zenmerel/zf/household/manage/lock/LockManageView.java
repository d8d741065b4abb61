/*
 * Marks the lock-manage screen as a loadable view with Object as its data type.
 */
package com.zenmerel.zf.household.manage.lock;

import com.telladex.xm.qmui.LoadableView;

public interface LockManageView extends LoadableView<Object> {
}
