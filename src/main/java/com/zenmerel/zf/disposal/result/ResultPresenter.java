/*
 * Fetches the bid result for a uuid from the disposal API and passes it to the view. The request
 * runs on the io scheduler and its callbacks arrive on the Android main thread. Each subscription
 * is kept in one CompositeDisposable, which release clears.
 */
package com.zenmerel.zf.disposal.result;

import com.google.gson.Gson;
import com.zenmerel.zf.data.DisposalBidResultBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.ImageUploader;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ResultPresenter {
  ResultView view;

  LoginUser loginUser;
  DisposalApi repository;
  Gson gson;
  DaoSession greenService;
  ImageUploader imageUploader;

  ResultPresenter() {}

  public void loadResult(String uuid) {
    repository
        .getDisposalResult(uuid)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new BaseResponseObserver<DisposalBidResultBean>() {
              @Override
              protected void onError(HttpError error) {
                // On failure, only a toast with the error content is shown, and showResult is not
                // called.
                view.showToast(error.content);
              }

              @Override
              public void onSubscribe(Disposable d) {
                // Keeping the subscription lets release cancel it.
                disposables.add(d);
              }

              @Override
              public void onNext(DisposalBidResultBean bidResultBean) {
                // Runs on the main thread, so the view can update its widgets directly.
                view.showResult(bidResultBean);
              }
            });
  }

  /**
   * Created together with the presenter, so it exists before any loadResult call even though it is
   * declared below.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public void start() {}

  public void release() {
    // clear disposes the held subscriptions but leaves the container usable for later loads.
    disposables.clear();
  }
}
