/*
 * Serves as the presenter for the index screen. IndexPresenterInjector sets its view and
 * LoginService fields after construction, and refresh delegates to load.
 */
package com.zenmerel.zf.home.Index;

import com.zenmerel.zf.network.LoginService;

/**
 * presenter
 */
public class IndexPresenter {

    IndexView view;

    LoginService loginService;


    IndexPresenter() {
    }

    /**
     * 刷新
     */
    public void refresh() {
        load();
    }

    /**
     * 加载
     */
    public void load() {

    }

    /**
     * 加载分页
     */
    public void selectPage(int pager) {
    }



}
