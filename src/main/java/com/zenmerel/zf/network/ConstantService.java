/*
 * Declares Retrofit endpoints for app-wide reference data: the constants dictionary, a captcha
 * code fetched with caller-supplied query parameters, and the dashboard app icon list, each
 * delivered as an RxJava Observable.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.ConstantBean;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.data.ValidPassBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ConstantService {

    @GET("/api/data_dict/constants/constants/")
    io.reactivex.Observable<ConstantBean> getConstants();

    @GET("/api/captcha/captcha_code/get_captcha_code/")
    io.reactivex.Observable<ValidPassBean> getCaptcha(@QueryMap Map<String, String> params);

    @GET("/api/dashboard/app_icon/")
    io.reactivex.Observable<List<HomeIndexData>> listHomeIcons();
}
