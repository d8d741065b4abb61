/*
 * Loads trader info pages from the trading info service and hands them to the view. loadPage and
 * refresh turn page numbers into a limit of 20 and an offset. loadData runs the request on the io
 * scheduler and delivers it on the main thread. release cancels requests that are still pending.
 */
package com.zenmerel.zf.trader.list;

import com.zenmerel.zf.data.TraderInfo;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.TradingInfoService;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class TraderListPresenter {

    TraderListView view;
    TradingInfoService api;
    /**
     * Search keyword sent with every request; it is null until setKeyword is called.
     */
    private String keyword;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    TraderListPresenter() {
    }

    /**
     *
     * @param limit 请求数据的个数
     * @param offset 页面偏移
     */
    public void loadData(int limit,final int offset) {
        api.listTradingInfos(limit, offset,"~all",keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TraderInfo.Result>() {
                    @Override
                    public void onNext(TraderInfo.Result result) {
                        // Offset zero means a first page, which replaces the list; any other
                        // offset appends to it.
                        if (offset == 0) {
                            view.showRefreshedList(result.results);
                        } else {
                            view.showMoreList(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError e) {
                        view.showToast(e.content);
                        // After an error the view shows the error text and then reload is called
                        // on it.
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }

    public void loadPage(int page) {
        // Page 1 gives offset 0 and page 3 gives offset 40; page 0 would give offset -20.
        loadData(20,(page - 1) * 20);
    }

    public void refresh() {
        loadData(20,0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void release() {
        compositeDisposable.clear();
    }
}
