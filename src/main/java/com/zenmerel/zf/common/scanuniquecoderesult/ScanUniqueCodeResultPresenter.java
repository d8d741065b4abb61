/*
 * Fetches one unique-code record for a scanned code and a path and passes it to the view.
 * fetchUniqueCode runs the request on the I/O scheduler and delivers its callbacks on the main
 * thread. Each subscription goes into disposables, and detach clears them so a pending response is
 * dropped.
 */
package com.zenmerel.zf.common.scanuniquecoderesult;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.util.CacheKeyBuilder;
import com.telladex.xm.net.HttpError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ScanUniqueCodeResultPresenter {
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Gson
   */
  Gson gson;

  /**
   * GreenDao
   */
  DaoSession greenService;

  /**
   * 用户登录数据
   */
  LoginUser loginUser;

  /**
   * 当前视图
   */
  ScanUniqueCodeResultView view;

  /**
   * 数据服务
   */
  UniqueCodeService dataService;

  ScanUniqueCodeResultPresenter() {
  }

  /**
   * Disposes the subscriptions collected in disposables, so callbacks no longer reach the view
   * after this returns.
   */
  public void detach() {
    disposables.clear();
  }

  public void fetchUniqueCode(String code, final String path) {
    CacheKeyBuilder cacheKeyBuilder = new CacheKeyBuilder();
    cacheKeyBuilder.add("unique_code_material_set");
    String cacheKey = cacheKeyBuilder.build();
    // The cache key is built from one fixed part and does not take the code or the path.
    Observable<UniqueCodeBean> fetchObservable = dataService
        .getUniqueCodeByPath(path, code, cacheKey);

    fetchObservable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<UniqueCodeBean>() {
          @Override public void onNext(UniqueCodeBean list) {
            view.showUniqueCode(list);
          }

          // On failure the error's content is toasted and hideLoading is called; success calls
          // only showUniqueCode.
          @Override protected void onError(HttpError error) {
            view.showToast(error.content);
            view.hideLoading();
          }

          // Registering the disposable here is what lets detach cancel a request that is still in
          // flight.
          @Override public void onSubscribe(final Disposable disposable) {
            disposables.add(disposable);
          }
        });
  }
}
