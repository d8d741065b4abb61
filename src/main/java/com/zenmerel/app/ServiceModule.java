/*
 * Stateless module that turns a Retrofit into each network API by calling Retrofit.create with the
 * interface class, so every call yields a new proxy and sharing is left to AppComponent's
 * DoubleCheck providers. AppComponent chooses which Retrofit each method gets: AccountApi and
 * ConstantService receive the one without TokenInterceptor, and all others receive the one that
 * carries it.
 */
package com.zenmerel.app;

import retrofit2.Retrofit;

import com.zenmerel.zf.network.AccountApi;
import com.zenmerel.zf.network.ConstantService;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.DisposalCompanyApi;
import com.zenmerel.zf.network.EmptyApi;
import com.zenmerel.zf.network.InventoryApi;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.MaterialApi;
import com.zenmerel.zf.network.NoticeApi;
import com.zenmerel.zf.network.ReceiptService;
import com.zenmerel.zf.network.TradingInfoService;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.network.UniqueCodeService;
import com.zenmerel.zf.network.WarehouseService;

public final class ServiceModule
{
  /**
   * Retrofit.create throws IllegalArgumentException when the class is not an interface. These
   * methods are package-private, so only code in this package calls them.
   */
  DisposalApi provideDisposalApi(Retrofit paramRetrofit) {
    return paramRetrofit.create(DisposalApi.class);
  }

  NoticeApi provideNoticeApi(Retrofit paramRetrofit) {
    return paramRetrofit.create(NoticeApi.class);
  }

  DisposalCompanyApi provideDisposalCompanyApi(Retrofit paramRetrofit) {
    return paramRetrofit.create(DisposalCompanyApi.class);
  }

  EmptyApi provideEmptyApi(Retrofit paramRetrofit) {
    return paramRetrofit.create(EmptyApi.class);
  }

  InventoryApi provideInventoryApi(Retrofit paramRetrofit) {
    return paramRetrofit.create(InventoryApi.class);
  }

  /**
   * Receives the Retrofit built without TokenInterceptor.
   */
  AccountApi provideAccountApi(Retrofit paramRetrofit) {
    return paramRetrofit.create(AccountApi.class);
  }

  MaterialApi provideMaterialApi(Retrofit paramRetrofit) {
    return paramRetrofit.create(MaterialApi.class);
  }

  ReceiptService provideReceiptService(Retrofit paramRetrofit) {
    return paramRetrofit.create(ReceiptService.class);
  }

  /**
   * Receives the token-carrying Retrofit, whose TokenInterceptor is built from the LoginUser.
   */
  LoginService provideLoginService(Retrofit paramRetrofit) {
    return paramRetrofit.create(LoginService.class);
  }

  TradingInfoService provideTradingInfoService(Retrofit paramRetrofit) {
      return paramRetrofit.create(TradingInfoService.class);
  }

  TransportService provideTransportService(Retrofit paramRetrofit) {
    return paramRetrofit.create(TransportService.class);
  }

  UniqueCodeService provideUniqueCodeService(Retrofit paramRetrofit) {
    return paramRetrofit.create(UniqueCodeService.class);
  }

  WarehouseService provideWarehouseService(Retrofit paramRetrofit) {
    return paramRetrofit.create(WarehouseService.class);
  }

  /**
   * Like AccountApi, built on the Retrofit without TokenInterceptor.
   */
  ConstantService provideConstantService(Retrofit paramRetrofit) {
    return paramRetrofit.create(ConstantService.class);
  }
}
