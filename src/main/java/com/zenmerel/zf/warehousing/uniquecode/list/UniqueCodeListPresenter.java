/*
 * Loads unique codes from the service in pages of 20, filtered by a stored keyword, and deletes
 * codes by uuid, reporting results to the view. Requests run on the io scheduler and callbacks on
 * the Android main thread. Every subscription goes into one composite so that release can cancel
 * pending requests.
 */
package com.zenmerel.zf.warehousing.uniquecode.list;

import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.UniqueCodeService;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.HttpException;
import retrofit2.Response;

public class UniqueCodeListPresenter {

    UniqueCodeListView view;

    UniqueCodeService repository;

    /**
     * Every subscription is added here. release() clears them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private String keyword;

    UniqueCodeListPresenter() {

    }

    /**
     * The server call uses only the uuid; position is carried through to onDeleteSuccess so the
     * view can remove that row.
     */
    public void deleteUniqueCode(String uuid, int position) {
        repository.deleteUniqueCode(uuid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Response<Void>>() {
                    @Override
                    public void onNext(Response<Void> result) {
                        // A non-2xx response still arrives in onNext, so it is turned into an
                        // HttpException and sent down the error path instead of reaching
                        // onDeleteSuccess.
                        if (!result.isSuccessful()) {
                            onError(new HttpException(result));
                            return;
                        }
                        view.onDeleteSuccess(position);
                    }

                    @Override
                    protected void onError(HttpError errorMessage) {
                        view.showToast(errorMessage.content);
                        // The tip dialog the view showed before deleting is closed on failure as
                        // well.
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void loadUniqueCodes(int limit, int offset) {
        // The third filter is always null, so only the keyword narrows the results, and the
        // keyword is null until a search sets it.
        repository.listUniqueCodeApps(limit, offset, null, keyword)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<UniqueCodeBean.Result>() {
                    @Override
                    public void onNext(UniqueCodeBean.Result result) {
                        // Offset 0 marks a first page, which replaces the list; any other offset
                        // appends. For example, loadPage(1) also gives offset 0 and counts as a
                        // refresh.
                        if (offset == 0) {
                            view.onRefreshSuccess(result.results);
                        } else {
                            view.onLoadMoreSuccess(result.results);
                        }
                    }

                    @Override
                    protected void onError(HttpError errorMessage) {
                        // A failed load shows a toast and ends the loading; the list stays unchanged.
                        view.showToast(errorMessage.content);
                        view.reload();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void loadPage(int page) {
        // Pages are 1-based, so page 3 gives offset 40.
        loadUniqueCodes(20, (page - 1) * 20);
    }

    public void refresh() {
        loadUniqueCodes(20, 0);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void release() {
        // clear disposes every current subscription but keeps the composite usable, so later loads
        // still work.
        disposables.clear();
    }
}
