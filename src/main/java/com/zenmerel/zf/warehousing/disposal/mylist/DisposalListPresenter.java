/*
 * Loads disposal receipts page by page from the receipt service, deletes single receipts, and
 * pushes the results to the view on the main thread. Requests run on the io scheduler. Every
 * subscription goes into one CompositeDisposable, which release clears. A keyword set by
 * setKeyword is kept and sent with every later page request until it is changed.
 */
package com.zenmerel.zf.warehousing.disposal.mylist;

import com.zenmerel.zf.data.DisposalReceiptBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class DisposalListPresenter {
    DisposalListView view;
    ReceiptService repository;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts null and is passed as is to the service, so loads made before any search send a null
     * keyword.
     */
    private String keyword;

    DisposalListPresenter() {
    }

    /**
     * position is passed through unchanged to view.removeItem when the delete succeeds.
     */
    public void deleteReceipt(String uuid, int position) {
        repository.deleteDisposalReceipt(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Response<Void>>() {
                    @Override
                    public void onNext(Response<Void> r) {
                        // A non-2xx response still arrives in onNext. It is wrapped in an
                        // HttpException and sent down the same error path as a network failure,
                        // which shows the toast and closes the loading tip.
                        if (!r.isSuccessful()) {
                            onError(new HttpException(r));
                            return;
                        }
                        view.removeItem(position);
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * An offset of 0 replaces the whole list, and any other offset appends to it, so both refresh
     * and loadPage(1) replace.
     */
    public void loadReceipts(final int pageSize, final int offset) {
        repository.listDisposalReceiptByCreator(pageSize, offset, null, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DisposalReceiptBean.Result>() {
                    @Override
                    public void onNext(DisposalReceiptBean.Result bean) {
                        if (offset == 0) {
                            view.showReceipts(bean.results);
                        } else {
                            view.appendReceipts(bean.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        // A failed page shows a toast and tells the paging state the load ended.
                        view.showToast(error.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Pages are 1-based and fixed at 20 rows. Page 1 gives offset 0; page 3 gives offset (3 - 1) *
     * 20 = 40.
     */
    public void loadPage(int page) {
        int offset = (page - 1) * 20;
        loadReceipts(20, offset);
    }

    public void refresh() {
        loadReceipts(20, 0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * clear disposes every tracked request but leaves the composite usable, so loads started
     * afterwards are still tracked.
     */
    public void release() {
        disposables.clear();
    }
}
