/*
 * Names the index screen's view type and adds nothing beyond Reloadable of Object.
 */
package com.zenmerel.zf.home.Index;

import com.telladex.xm.qmui.Reloadable;

public interface IndexView extends Reloadable<Object> {
}
