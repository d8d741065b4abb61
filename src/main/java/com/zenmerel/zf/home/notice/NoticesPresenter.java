/*
 * Loads notices from NoticeApi in pages of 20, sends them to a NoticeView, and toggles a notice's
 * collected state. Every request runs on the io scheduler, delivers on the Android main thread,
 * and registers its Disposable in one CompositeDisposable that release() clears. setSource should
 * run before refresh or loadPage, since it sets the query type and display-type list those
 * requests send. On a failed list request the view gets the error's content as a toast and a
 * reload call.
 */
package com.zenmerel.zf.home.notice;

import com.google.gson.JsonObject;
import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.network.BaseResponseObserver;
import com.zenmerel.zf.network.NoticeApi;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class NoticesPresenter {

  NoticeView view;

  NoticeApi repository;

  /**
   * Switched to the collection query by setSource when it receives "collection".
   */
  private String queryType = "query_display";
  /**
   * null means not set, and the list requests then send a fixed default list instead. An empty
   * string counts as set and is sent as is.
   */
  private String displayTypes;

  private CompositeDisposable disposables = new CompositeDisposable();

  NoticesPresenter() {

  }

  public void toggleCollection(Notice notice, boolean collection) {
    repository
        .updateCollection(notice.uuid, collection)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<JsonObject>() {

          @Override
          public void onNext(JsonObject json) {
            // The server's is_collection flag, not the requested value, decides the toast text and
            // the flag written back onto the notice object.
            boolean isCollection = json.get("is_collection").getAsBoolean();
            if (isCollection) {
              view.showToast("收藏成功...");
            } else {
              view.showToast("取消收藏成功");
            }
            notice.isCollection = isCollection;
          }

          @Override
          protected void onError(HttpError error) {
            view.showToast(error.content);
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  public void loadPage(int page) {
    // Offset is (page - 1) * 20, so page 1 starts at 0 and page 3 at 40. Results go to
    // appendNotices, which adds to the list.
    repository
        .listNotices(queryType, 20, (page - 1) * 20, displayTypes == null ? "3,4,5,6" : displayTypes)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<Notice.Result>() {

          @Override
          public void onNext(Notice.Result result) {
            view.appendNotices(result.results);
          }

          @Override
          protected void onError(HttpError error) {
            view.showToast(error.content);
            view.reload();
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  public void refresh() {

    // Sends the same request as page 1, but the result replaces the list through showNotices.
    repository
        .listNotices(queryType, 20, 0, displayTypes == null ? "3,4,5,6" : displayTypes)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseResponseObserver<Notice.Result>() {

          @Override
          public void onNext(Notice.Result result) {
            view.showNotices(result.results);
          }

          @Override
          protected void onError(HttpError error) {
            view.showToast(error.content);
            view.reload();
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  public void setSource(String source) {
    // For "collection", displayTypes becomes empty but non-null, so the default list is not sent.
    // Any other source, including null, is stored as the display types, and a null then falls back
    // to the default.
    if ("collection".equals(source)) {
      queryType = "collection_notices";
      displayTypes = "";
    } else {
      displayTypes = source;
    }
  }

  /**
   * clear() disposes every pending request and leaves the container usable for later ones.
   */
  public void release() {
    disposables.clear();
  }
}
