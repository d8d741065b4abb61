/*
 * Declares the accessors through which callers obtain app-wide objects: UI helpers, the stored
 * login user, the Gson instance, the database session, the token interceptor, the image uploader
 * and the network service interfaces. It also declares one entry point that injects a
 * BriefWebFragment. Several types can be reached under more than one name. For example, four
 * methods return ToastUtils, and both daoSession and getDaoSession return DaoSession.
 */
package com.zenmerel.app;

import android.content.Context;

import com.google.gson.Gson;
import com.telladex.xm.util.TokenInterceptor;
import com.telladex.xm.util.ToastUtils;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.ConstantService;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.DisposalCompanyApi;
import com.zenmerel.zf.network.EmptyApi;
import com.zenmerel.zf.network.ImageUploader;
import com.zenmerel.zf.network.InventoryApi;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.MaterialApi;
import com.zenmerel.zf.network.NoticeApi;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.TradingInfoService;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.network.WarehouseService;
import com.zenmerel.zf.super_web.BriefWebFragment;

public interface AppComponent2 {
    /**
     * Fills the fragment's injectable members from this graph. Call it before the fragment reads
     * any of them.
     */
    void inject(BriefWebFragment briefWebFragment);

    Context getContext();

    ToastUtils toastUtils();

    LoginUser loginUser();

    ConstantDataManager constantDataManager();

    ConstantService constantService();

    TokenInterceptor tokenInterceptor();

    Gson gson();

    ImageUploader imageUploader();

    AccountApi accountApi();

    LoginService loginService();

    ReceiptService receiptService();

    DaoSession daoSession();

    NoticeApi noticeApi();

    UniqueCodeService uniqueCodeService();

    WarehouseService warehouseService();

    TradingInfoService tradingInfoService();

    TransportService transportService();

    /**
     * DisposalCompanyApi, MaterialApi and InventoryApi have no get-prefixed twin below, unlike
     * most other types here. Callers must use these exact names.
     */
    DisposalCompanyApi disposalCompanyApi();

    MaterialApi materialApi();

    DisposalApi disposalApi();

    InventoryApi inventoryApi();

    EmptyApi emptyApi();

    /**
     * From here on, get-prefixed names repeat earlier accessors. Each one returns the same
     * declared type as its unprefixed counterpart above.
     */
    ToastUtils getToastUtils();

    /**
     * messageHelper and getMessageHelper also return ToastUtils, despite their names.
     */
    ToastUtils messageHelper();

    ToastUtils getMessageHelper();

    LoginUser getLoginUser();

    Gson getGson();

    DaoSession getDaoSession();

    ConstantDataManager getConstantDataManager();

    ConstantService getConstantService();

    TokenInterceptor getTokenInterceptor();

    ImageUploader getImageUploader();

    AccountApi getAccountApi();

    LoginService getLoginService();

    ReceiptService getReceiptService();

    NoticeApi getNoticeApi();

    UniqueCodeService getUniqueCodeService();

    WarehouseService getWarehouseService();

    TradingInfoService getTradingInfoService();

    TransportService getTransportService();

    DisposalApi getDisposalApi();

    EmptyApi getEmptyApi();
}
