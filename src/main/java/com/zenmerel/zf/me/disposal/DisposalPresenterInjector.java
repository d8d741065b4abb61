/*
 * Assigns the presenter's package-private collaborators one at a time; DisposalComponentImpl uses
 * it right after creating the presenter. The repository is the company API, greenService the
 * DaoSession and uploader the image uploader. None of the setters checks for null, which leaves
 * that to the caller's Dagger checks.
 */
package com.zenmerel.zf.me.disposal;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.network.DisposalCompanyApi;
import com.zenmerel.zf.network.ImageUploader;

public final class DisposalPresenterInjector {
  public static void setGreenService(DisposalPresenter instance, DaoSession greenService) {
    instance.greenService = greenService;
  }

  public static void setRepository(DisposalPresenter instance, DisposalCompanyApi repository) {
    instance.repository = repository;
  }

  public static void setGson(DisposalPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setLoginUser(DisposalPresenter instance, LoginUser loginUser) {
    instance.loginUser = loginUser;
  }

  public static void setUploader(DisposalPresenter instance, ImageUploader uploader) {
    instance.uploader = uploader;
  }

  public static void setView(DisposalPresenter instance, DisposalView view) {
    instance.view = view;
  }
}
