/*
 * Fills a StoragePresenter's package-visible api and view fields from outside; both must be set
 * before start().
 */
package com.zenmerel.zf.home.storage;

import com.zenmerel.zf.network.NoticeApi;

public final class StoragePresenterInjector {
  public static void injectApi(StoragePresenter target, NoticeApi api) {
    target.api = api;
  }

  public static void injectView(StoragePresenter target, StorageHomeView view) {
    target.view = view;
  }
}
