/*
 * Declares the single injection entry point that fills a TraderListFragment's dependencies.
 */
package com.zenmerel.zf.trader.list;

/**
 * 交易信息列表页面
 */
public interface TraderListComponent {
    void inject(TraderListFragment activity);

}
