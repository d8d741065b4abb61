/*
 * Sets the presenter's view and three services. DaggerHomeComponent.injectPresenter calls all four
 * on each new presenter, taking the view from homeModule and null-checking each service first.
 */
package com.zenmerel.zf.home.index;

import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.network.NoticeApi;
import com.zenmerel.zf.network.TradingInfoService;

/**
 * Assigns the presenter's package-visible fields. Each call overwrites any earlier value.
 */
public final class HomePresenterInjector {
  public static void injectDataRepository(HomePresenter instance,NoticeApi dataRepository) {
    instance.dataRepository=dataRepository;
  }

  public static void injectLoginService(HomePresenter instance,LoginService loginService) {
    instance.loginService=loginService;
  }

  public static void injectTradingInfoService(HomePresenter instance,TradingInfoService tradingInfoService) {
    instance.tradingInfoService=tradingInfoService;
  }

  /**
   * The view set here receives every section result and every showToast call the presenter makes.
   */
  public static void injectView(HomePresenter instance,HomeView view) {
    instance.view=view;
  }
}
