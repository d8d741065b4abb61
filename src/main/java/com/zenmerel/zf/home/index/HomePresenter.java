/*
 * Loads the home screen's content and pushes it to a HomeView. Calling start fires four separate
 * requests, for traders, banners, announcements and consulting notices. Each runs on the io
 * scheduler and is delivered on the Android main thread, where its result goes to the matching
 * view method and any error goes to showToast. refreshAccessToken fetches a token and hands it to
 * the EZOpenSDK singleton. Every subscription is added to one CompositeDisposable, which stop
 * clears; the fields are filled by injection and must be set before start or refreshAccessToken
 * runs.
 */
package com.zenmerel.zf.home.index;

import com.videogo.openapi.EZOpenSDK;
import com.zenmerel.zf.data.EZAccessToken;
import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.data.TraderInfo;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.NoticeApi;
import com.zenmerel.zf.network.TradingInfoService;
import com.telladex.xm.net.HttpError;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class HomePresenter {
    HomeView view;

    NoticeApi dataRepository;

    LoginService loginService;

    TradingInfoService tradingInfoService;

    HomePresenter() {
    }

    /**
     * Holds every subscription from loadData and refreshAccessToken. Clearing it in stop disposes
     * them but keeps the container usable, so start can run again after stop.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Four independent requests. They finish in any order, and each failure calls showToast on its
     * own, so one load can show up to four errors.
     */
    private void loadData() {
        // Network work runs on the io scheduler and callbacks on the main thread, so view methods
        // are only called from the UI thread.
        tradingInfoService.listTradingInfos(3, 0, "~all", null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<TraderInfo.Result>() {
                    @Override
                    public void onNext(TraderInfo.Result result) {
                        HomePresenter.this.view.showTraders(result.results);
                    }

                    @Override
                    protected void onError(HttpError ex) {
                        view.showToast(ex.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering at subscription time lets stop cancel a request even before
                        // it returns.
                        disposables.add(d);
                    }
                });

        // Same scheduling and error handling as the trader request; only the string and numeric
        // arguments and the target view method differ.
        dataRepository.listNoticesExpanded("banners", 5, 0, "1", "cover_image_obj")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Notice.Result>() {
                    @Override
                    public void onNext(Notice.Result result) {
                        view.showBanners(result.results);
                    }

                    @Override
                    protected void onError(HttpError ex) {
                        view.showToast(ex.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

        dataRepository.listNoticesExpanded("announcement", 6, 0, "2", "cover_image_obj")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Notice.Result>() {
                    @Override
                    public void onNext(Notice.Result result) {
                        view.showAnnouncements(result.results);
                    }

                    @Override
                    protected void onError(HttpError ex) {
                        view.showToast(ex.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

        dataRepository.listNoticesExpanded("consulting", 5, 0, "3", "cover_image_obj")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<Notice.Result>() {
                    @Override
                    public void onNext(Notice.Result result) {
                        view.showConsulting(result.results);
                    }

                    @Override
                    protected void onError(HttpError ex) {
                        view.showToast(ex.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void refreshAccessToken() {
        loginService.getAccessToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver<EZAccessToken>() {
                    @Override
                    public void onNext(EZAccessToken token) {
                        // The token is set process-wide on the SDK singleton; success changes
                        // nothing in the view, and only a failure reaches it.
                        EZOpenSDK.getInstance().setAccessToken(token.getAccessToken());
                    }

                    @Override
                    protected void onError(HttpError ex) {
                        view.showToast(ex.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Only the content lists are loaded here; the access token is refreshed only when
     * refreshAccessToken is called separately.
     */
    public void start() {
        loadData();
    }

    public void stop() {
        // Disposing in-flight requests means results arriving after stop are dropped instead of
        // being passed to the view.
        disposables.clear();
    }

    /**
     * The body is empty, so selecting a page triggers no presenter work.
     */
    public void onPageSelected(int position) {
    }
}
