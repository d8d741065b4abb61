/*
 * Builds app-wide objects: Retrofit instances aimed at SERVER, the shared Gson, greenDAO sessions
 * over one local database, the stored login user and helpers made from them. The database helper
 * is created once in the constructor and shared by every session built later. Each Retrofit method
 * builds a new OkHttpClient on every call. The stored user feeds provideFileUtil, whose token goes
 * into the interceptor that createRetrofit needs. So a session must load the user before an
 * authenticated Retrofit can be made.
 */
package com.zenmerel.app;

import android.content.Context;

import com.google.gson.Gson;
import com.telladex.xm.util.GsonHolder;
import com.telladex.xm.util.TokenInterceptor;
import com.telladex.xm.util.ToastUtils;
import com.zenmerel.zf.data.CommonDataManager;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoMaster;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.green.UpgradeOpenHelper;
import com.zenmerel.zf.network.ConstantService;
import com.zenmerel.zf.network.LoginService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.greendao.DaoException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {
    private final Context context;
    /**
     * Opened once per module, so both session providers work on the same "db_default" database.
     */
    private UpgradeOpenHelper daoHelper;

    AppModule(Context context) {
        this.context = context;
        daoHelper = new UpgradeOpenHelper(context, "db_default", null);
    }

    // the system property zf.server points the app at another backend (the one under stubs/backend)
    final static String SERVER = System.getProperty("zf.server", "http://server.example");

    /**
     * Each request on this client passes through the token interceptor. Connect, read and write
     * timeouts are each 120 seconds. Retrofit throws IllegalArgumentException if SERVER is
     * malformed or has a path not ending in '/'.
     */
    Retrofit createRetrofit(Gson gson, TokenInterceptor tokenInterceptor) {
        Retrofit.Builder retrofitBuilder;
        OkHttpClient.Builder clientBuilder;
        clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS);
        clientBuilder.readTimeout(120, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(120, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(tokenInterceptor);
        retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(clientBuilder.build())
                .baseUrl(SERVER)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder.build();
    }

    /**
     * Same build as createRetrofit, but with no token interceptor, so its requests skip whatever
     * that interceptor adds.
     */
    Retrofit createPlainRetrofit(Gson gson) {
        Retrofit.Builder retrofitBuilder;
        OkHttpClient.Builder clientBuilder;
        clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS);
        clientBuilder.readTimeout(120, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(120, TimeUnit.SECONDS);
        retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(clientBuilder.build())
                .baseUrl(SERVER)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder.build();
    }

    Gson provideGson() {
        return GsonHolder.GSON;
    }

    /**
     * The token is copied from the user once, while the interceptor is built. If the user is the
     * empty one from provideLoginUser, the interceptor gets that user's default token.
     */
    TokenInterceptor provideFileUtil(LoginUser loginUser) {
        TokenInterceptor tokenHelper = new TokenInterceptor();
        tokenHelper.setToken(loginUser.getToken());
        return tokenHelper;
    }

    CommonDataManager provideCommonDataManager(LoginUser loginUser, ToastUtils toastUtils, LoginService loginService) {
        return new CommonDataManager(loginUser, toastUtils, loginService);
    }

    ConstantDataManager provideConstantDataManager(ConstantService constantService) {
        return new ConstantDataManager(constantService);
    }

    Context provideContext() {
        return context;
    }

    UserHolder provideUserHolder(LoginUser loginUser) {
        return new UserHolder(loginUser);
    }

    /**
     * Each call makes a new DaoMaster and session over the shared helper's readable database.
     */
    DaoSession provideReadableDaoSession() {
        return new DaoMaster(daoHelper.getReadableDatabase()).newSession();
    }

    ToastUtils provideDatabaseHelper() {
        return new ToastUtils(context);
    }

    /**
     * Reads the single stored LoginUser row. greenDAO's uniqueOrThrow throws DaoException when
     * there is no row or more than one. In either case a new, empty LoginUser is returned instead,
     * so callers always get a user object.
     */
    LoginUser provideLoginUser(DaoSession daoSession) {
        LoginUser loginUser;
        try {
            loginUser = daoSession.getLoginUserDao().queryBuilder().uniqueOrThrow();
        } catch (DaoException e) {
            loginUser = new LoginUser();
        }
        return loginUser;
    }

    DaoSession provideWritableDaoSession() {
        return new DaoMaster(daoHelper.getWritableDatabase()).newSession();
    }
}
