/*
 * Static setters through which the component fills the presenter's package-visible fields,
 * including its view and the services used by the load methods.
 */
package com.zenmerel.zf.map.geofeance;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.TransportService;
import com.zenmerel.zf.network.UniqueCodeService;

public final class MapGeoFencePresenterInjector {
  public static void setLoginUser(MapGeoFencePresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setDataRepository(MapGeoFencePresenter instance,
      UniqueCodeService dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void setGson(MapGeoFencePresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setDaoSession(MapGeoFencePresenter instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void setTrackService(MapGeoFencePresenter instance, TransportService trackService) {
    // The transport service goes into trackService, the field both load methods call.
    instance.trackService = trackService;
  }

  public static void setView(MapGeoFencePresenter instance, MapGeoFenceView view) {
    // The view set here receives drawFence, addTraceMarker and the toasts.
    instance.view = view;
  }
}
