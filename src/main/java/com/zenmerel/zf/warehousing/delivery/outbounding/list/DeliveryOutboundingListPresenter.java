package com.zenmerel.zf.warehousing.delivery.outbounding.list;

import com.zenmerel.zf.data.DeliveryReceiptBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's delivery receipts in pages of 20 and keeps those not yet put out (not finished).
 * A page short of such receipts reads on into the following server pages.
 */
public class DeliveryOutboundingListPresenter {
    ReceiptService repository;
    DeliveryOutboundingListView view;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Expands the storage area and warehouse, which the adapter reads for each row.
     */
    private final String expandFields;
    // The server offset that the next page is read from.
    private int nextOffset;

    DeliveryOutboundingListPresenter() {
        CacheKeyBuilder keyBuilder = new CacheKeyBuilder();
        keyBuilder.add("storage_area_obj");
        keyBuilder.add("warehouse_obj");
        expandFields = keyBuilder.build();
    }

    public void fetchList(int limit, final int offset, List<DeliveryReceiptBean> open) {
        repository.listDeliveryListReceiptByCreator(limit, nextOffset, expandFields, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<DeliveryReceiptBean.Result>() {
                    @Override
                    public void onNext(DeliveryReceiptBean.Result result) {
                        for (DeliveryReceiptBean receipt : result.results) {
                            if (!receipt.isIsFinish()) {
                                open.add(receipt);
                            }
                        }
                        nextOffset += limit;
                        if (open.size() < limit && result.results.size() == limit) {
                            fetchList(limit, offset, open);
                            return;
                        }
                        // Offset 0 replaces the list, any other offset appends.
                        if (offset == 0) {
                            view.showList(open, result.results.size());
                        } else {
                            view.appendList(open, result.results.size());
                        }
                    }

                    @Override
                    protected void onError(HttpError error) {
                        view.showToast(error.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void loadPage(int page) {
        // Page 1 replaces the list and later pages append; the server is read from nextOffset.
        fetchList(20, (page - 1) * 20, new ArrayList<>());
    }

    public void refresh() {
        nextOffset = 0;
        fetchList(20, 0, new ArrayList<>());
    }

    public void release() {
        disposables.clear();
    }
}
