/*
 * Declares Retrofit endpoints for the login flow: a paged, searchable department list, a
 * login-status check whose query parameters come from a caller map, and a video access token
 * fetch.
 */
package com.zenmerel.zf.network;

import com.zenmerel.zf.data.DepartmentBean;
import com.zenmerel.zf.data.EZAccessToken;
import com.zenmerel.zf.data.LoginUser;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginService {
    /**
     * Null limit, offset or search values are left out of the query.
     */
    @GET("/api/organization/departments/")
    io.reactivex.Observable<DepartmentBean.Result> listDepartments(
            @Query("limit") Integer limit,
            @Query("offset") Integer offset,
            @Query("search") String keywords
    );
    @GET("/api/login_methods/is_login/")
    io.reactivex.Observable<LoginUser> checkLogin(@QueryMap Map<String, Object> params);
    @GET("/api/video/video_operation/access_token/")
    io.reactivex.Observable<EZAccessToken> getAccessToken();
}
