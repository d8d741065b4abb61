/*
 * Setters the injector calls right after creating a DetailPresenter; each one overwrites a
 * package-private field directly. loadDetail needs both repository and view to be set.
 */
package com.zenmerel.zf.disposal.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.ImageUploader;

public final class DetailPresenter_MembersInjector {
    /**
     * Supplies the getDisposal call that loadDetail subscribes to.
     */
    public static void setRepository(DetailPresenter detailPresenter, DisposalApi disposalApi) {
        detailPresenter.repository = disposalApi;
    }

    public static void setGreenService(DetailPresenter detailPresenter, DaoSession daoSession) {
        detailPresenter.greenService = daoSession;
    }

    public static void setGson(DetailPresenter detailPresenter, Gson gson) {
        detailPresenter.gson = gson;
    }

    public static void setUser(DetailPresenter detailPresenter, LoginUser loginUser) {
        detailPresenter.user = loginUser;
    }

    public static void setImageUploader(DetailPresenter detailPresenter, ImageUploader imageUploader) {
        detailPresenter.imageUploader = imageUploader;
    }

    /**
     * The view set here receives every loadDetail callback.
     */
    public static void setView(DetailPresenter detailPresenter, DetailView detailView) {
        detailPresenter.view = detailView;
    }
}
