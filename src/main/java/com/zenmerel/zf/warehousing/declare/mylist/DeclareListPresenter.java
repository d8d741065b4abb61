/*
 * Requests pages of declaration receipts from ReceiptService.listDeclarationReceiptByCreator,
 * filtered by an optional keyword, and routes each page to the view. Offset zero replaces the
 * list; any other offset appends. Requests run on the io scheduler and report on the main thread,
 * and every subscription joins one CompositeDisposable.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class DeclareListPresenter {
    DeclareListView view;
    private String token;
    private CompositeDisposable disposables;
    ReceiptService repository;
    /**
     * Null until setKeyword is called; sent with every later request.
     */
    private String keyword;

    DeclareListPresenter() {
        CacheKeyBuilder keyBuilder = new CacheKeyBuilder();
        token = keyBuilder.build();
        disposables = new CompositeDisposable();
    }

    public void loadDeclarations(int limit, int offset) {
        repository.listDeclarationReceiptByCreator(limit, offset, token, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DeclarationReceiptBean.Result>() {
                    @Override
                    public void onNext(DeclarationReceiptBean.Result result) {
                        // The offset, not the page number, picks replace or append, so both a
                        // refresh and page 1 replace the list.
                        if (offset == 0)
                            view.showList(result.results);
                        else
                            view.appendList(result.results);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        // On failure the view is asked to reload after the toast is shown.
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }


    /**
     * Pages are 1-based with 20 items each: page 1 asks for offset 0, and page 3 for offset 40.
     */
    public void loadPage(int currentPage) {
        loadDeclarations(20, (currentPage - 1) * 20);
    }

    public void refresh() {
        loadDeclarations(20, 0);
    }

    /**
     * Only stores the keyword; the caller must trigger a refresh for it to take effect.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void unsubscribe() {
        // Cancels requests still in flight; later loads can subscribe again.
        disposables.clear();
    }
}
