/*
 * Static setters that fill an InfoCreatePresenter's package-visible fields one at a time. The
 * component calls them right after the factory creates the presenter. Nothing here checks for
 * null, so those checks happen in the caller.
 */
package com.zenmerel.zf.environmental;

import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.TradingInfoService;

public final class InfoCreatePresenter_MembersInjector {

    public static void setGson(InfoCreatePresenter instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void setUser(InfoCreatePresenter instance, LoginUser loginUser) {
        instance.user = loginUser;
    }


    public static void setImageUploader(InfoCreatePresenter instance, ImageUploader imageUploader) {
        instance.imageUploader = imageUploader;
    }

    public static void setRepository(InfoCreatePresenter instance, TradingInfoService repository) {
        instance.repository = repository;
    }

    public static void setView(InfoCreatePresenter instance, UploadView view) {
        instance.view = view;
    }
}
