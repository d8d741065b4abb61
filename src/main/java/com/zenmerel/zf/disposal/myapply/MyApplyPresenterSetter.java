/*
 * Writes each dependency straight into the presenter's package-private fields. MyApplyComponent
 * calls all six on every new presenter, setting the view first.
 */
package com.zenmerel.zf.disposal.myapply;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.ImageUploader;

public final class MyApplyPresenterSetter {
  /**
   * The view is the fragment that the view module was built with.
   */
  public static void setView(MyApplyPresenter instance, MyApplyView view) {
    instance.view = view;
  }

  public static void setLoginUser(MyApplyPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  /**
   * The disposal API is stored under the field name repository.
   */
  public static void setRepository(MyApplyPresenter instance, DisposalApi repository) {
    instance.repository = repository;
  }

  public static void setGson(MyApplyPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setGreenService(MyApplyPresenter instance, DaoSession greenService) {
    instance.greenService = greenService;
  }

  public static void setImageUploader(MyApplyPresenter instance, ImageUploader imageUploader) {
    instance.imageUploader = imageUploader;
  }
}
