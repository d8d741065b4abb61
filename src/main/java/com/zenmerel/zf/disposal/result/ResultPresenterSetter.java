/*
 * Writes each dependency straight into the presenter's package-private fields. ResultComponent
 * calls all six on every new presenter, setting the view first.
 */
package com.zenmerel.zf.disposal.result;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.ImageUploader;

public final class ResultPresenterSetter {
  public static void setView(ResultPresenter instance, ResultView view) {
    instance.view = view;
  }

  public static void setLoginUser(ResultPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  /**
   * loadResult calls this disposal API, so it has to be set before any load.
   */
  public static void setRepository(ResultPresenter instance, DisposalApi repository) {
    instance.repository = repository;
  }

  public static void setGson(ResultPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setGreenService(ResultPresenter instance, DaoSession greenService) {
    instance.greenService = greenService;
  }

  public static void setImageUploader(ResultPresenter instance, ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }
}
