/*
 * Static setters that write each presenter dependency into its package-private field, one setter
 * per field. DaggerBiddingApplyComponent's injectPresenter calls all six right after the factory
 * creates the presenter. Because the fragment receives the presenter only after that, the view,
 * API service and uploader are in place before the fragment can call submit.
 */
package com.zenmerel.zf.disposal.apply;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.ImageUploader;

public final class BiddingApplyPresenterInjector {
    /**
     * The view comes from BiddingApplyViewModule, which holds the fragment itself, so presenter
     * callbacks reach that fragment.
     */
    public static void injectView(BiddingApplyPresenter biddingApplyPresenter, BiddingApplyView biddingApplyView){
        biddingApplyPresenter.view = biddingApplyView;
    }

    public static void injectLoginUser(BiddingApplyPresenter biddingApplyPresenter, LoginUser loginUser){
        biddingApplyPresenter.loginUser = loginUser;
    }

    public static void injectApiService(BiddingApplyPresenter biddingApplyPresenter, DisposalApi apiService){
        biddingApplyPresenter.apiService = apiService;
    }

    public static void injectGson(BiddingApplyPresenter biddingApplyPresenter, Gson gson){
        biddingApplyPresenter.gson = gson;
    }

    /**
     * The app's DaoSession is stored in the field named daoSession.
     */
    public static void injectDaoSession(BiddingApplyPresenter biddingApplyPresenter, DaoSession daoSession) {
        biddingApplyPresenter.daoSession = daoSession;
    }

    /**
     * The uploader lands in the field named repository, which uploadImages calls.
     */
    public static void injectRepository(BiddingApplyPresenter biddingApplyPresenter, ImageUploader repository) {
        biddingApplyPresenter.repository =  repository;
    }
}
