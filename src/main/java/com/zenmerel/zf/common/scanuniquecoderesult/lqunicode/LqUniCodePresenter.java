/*
 * Loads unique codes page by page for LqUniCodeView and keeps the latest search keyword. loadPage
 * and refresh both go through loadUniqueCodes with a page size of 20, and the offset decides
 * whether the view replaces or extends its list. Requests run on the I/O scheduler with callbacks
 * on the main thread, and release disposes them.
 */
package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.UniqueCodeService;
import com.telladex.xm.net.HttpError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LqUniCodePresenter {
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 当前视图
     */
    LqUniCodeView view;

    /**
     * 数据服务
     */
    UniqueCodeService dataService;

    /**
     * Null until setKeyword is called; it is sent as it stands with every later request.
     */
    private String keyword;

    LqUniCodePresenter() {
    }

    public void loadUniqueCodes(final int pageSize, final int offset) {
        Observable<UniqueCodeBean.Result> observable = dataService.listUniqueCodeApps(pageSize, offset, "~all", keyword);

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseResponseObserver<UniqueCodeBean.Result>() {
                @Override
                public void onNext(UniqueCodeBean.Result result) {
                    // An offset of 0 means a first page: refresh and loadPage(1) both land here,
                    // while loadPage(3) gives offset 40 and appends.
                    if (offset == 0) {
                        view.showFirstPage(result.results);
                    } else {
                        view.appendPage(result.results);
                    }
                }

                @Override
                protected void onError(HttpError error) {
                    // A toast is shown, and reload ends the view's loading state.
                    view.showToast(error.content);
                    view.reload();
                }

                @Override
                public void onSubscribe(final Disposable disposable) {
                    disposables.add(disposable);
                }
            });
    }

    public void loadPage(int pageIndex) {
        // pageIndex counts from 1: page 2 asks for 20 items starting at offset 20.
        loadUniqueCodes(20, (pageIndex - 1) * 20);
    }

    public void refresh() {
        loadUniqueCodes(20, 0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void release() {
        disposables.clear();
    }
}
