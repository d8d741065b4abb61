/*
 * Retrofit declarations for account calls: SMS code, password reset, password login, SMS login and
 * registration. Each call is sent as a form-encoded POST and returned as an RxJava Observable.
 */
package com.zenmerel.zf.network;

import androidx.annotation.Nullable;

import com.zenmerel.zf.data.DetailBean;
import com.zenmerel.zf.data.LoginUser;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi {
    @FormUrlEncoded
    @POST("/api/sms/sms/send_sms/")
    Observable<String> sendSmsCode(@Field("flag") String flag, @Field("phone_number") String phoneNumber, @Field("q") String q, @Field("k") String k);

    @FormUrlEncoded
    @POST("/api/sms/sms/forgot_password/")
    Observable<DetailBean> forgotPassword(@Field("phone_number") String phoneNumber, @Field("code") String code, @Field("password") String password);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while the others resolve from the host root. Null captcha values are left out of the form
     * body.
     */
    @FormUrlEncoded
    @POST("api/login_methods/app_login/")
    Observable<LoginUser> login(@Field("username") String username, @Field("password") String password, @Field("captcha_code") @Nullable String captcha_code, @Field("captcha_key") @Nullable String captcha_key);

    @FormUrlEncoded
    @POST("/api/sms/sms/register/")
    Observable<String> register(@Field("phone_number") String phoneNumber, @Field("password") String password, @Field("code") String code, @Field("u_type") String u_type);

    @FormUrlEncoded
    @POST("/api/login_methods/sms_login/")
    Observable<LoginUser> smsLogin(@Field("phone_number") String phoneNumber, @Field("code") String code);
}
