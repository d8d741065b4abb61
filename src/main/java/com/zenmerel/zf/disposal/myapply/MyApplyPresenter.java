/*
 * Holds the view and the services that the injector sets. start does nothing, so none of these
 * fields are read.
 */
package com.zenmerel.zf.disposal.myapply;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.DisposalApi;
import com.zenmerel.zf.network.ImageUploader;

public class MyApplyPresenter {
  MyApplyView view;

  LoginUser loginUser;
  DisposalApi repository;
  Gson gson;
  DaoSession greenService;
  ImageUploader imageUploader;

  MyApplyPresenter() {}

  public void start() {}
}
