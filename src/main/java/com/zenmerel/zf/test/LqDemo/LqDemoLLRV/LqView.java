/*
 * Callbacks a presenter uses to replace or extend the shown list of items.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

import java.util.List;

import com.telladex.xm.qmui.Reloadable;

interface LqView extends Reloadable<Object> {

    void showRefreshedItems(List<LqLLRVAdapter.Item> items);

    void showMoreItems(List<LqLLRVAdapter.Item> items);

}
