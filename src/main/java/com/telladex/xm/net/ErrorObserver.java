/*
 * Converts any error reaching an RxJava observer into one HttpError and passes it to the
 * subclass's onError(HttpError). onError(Throwable) first walks the cause chain to choose the
 * exception to inspect. It then maps HTTP status codes, parse failures, timeouts and connection
 * failures to a status label, a user-facing message and a numeric code. For 401 and 403, a
 * readable server error body goes to on401Error. An unreadable one goes only to
 * onUnAuthorizedError. Timeouts call onRequestTimeout before the error is delivered.
 */
package com.telladex.xm.net;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.telladex.xm.util.GsonHolder;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

import app.debug.TokenStore;

public abstract class ErrorObserver<T> implements Observer<T> {

  /****************************************
   * 默认的错误封装消息
   **************************************************/
  private String NETWORK_MSG = "无法连接到服务器，请检查网络连接";
  /**
   * Shown when a response or error body cannot be parsed; paired with code 4001 below.
   */
  private String PARSE_MSG = "解析数据失败";
  private String UNKNOWN_MSG = "未知错误";


  /****************************************
   * HTTP常见错误状态码
   **************************************************/
   private static final int BAD_REQUEST = 400;
  /**
   * Of these status constants, only 400, 401, 403 and 404 have their own case in the switch. 408
   * and the 5xx codes fall to the default branch.
   */
  private static final int UNAUTHORIZED = 401;
  private static final int FORBIDDEN = 403;
  private static final int NOT_FOUND = 404;
  private static final int REQUEST_TIMEOUT = 408;

  /** 500错误 */
  private static final int INTERNAL_SERVER_ERROR = 500;
  private static final int BAD_GATEWAY = 502;
  private static final int SERVICE_UNAVAILABLE = 503;
  private static final int GATEWAY_TIMEOUT = 504;
  private static final String TIMEOUT_ERROR_MSG="连接服务器超时，请检查网络连接";



  @Override public void onComplete() {
  }

  @Override
  public void onError(Throwable throwable) {
    // 取异常链中最后一个带有cause的异常
    Throwable realCause = throwable;
    // Stops one step short of the root cause. For A caused by B caused by C, realCause ends as B.
    // If the first throwable has no cause, realCause stays as that throwable.
    while (throwable.getCause() != null) {
      realCause = throwable;
      throwable = throwable.getCause();
    }
    if (isDebug()) {
      TokenStore.log(realCause.getMessage());
    }

    HttpError httpError = null;
    // The status code of the chosen exception picks how its error body is read and which message
    // is used.
    if (realCause instanceof HttpException) {
      HttpException exception = (HttpException) realCause;
      switch (((HttpException) realCause).code()) {
        case UNAUTHORIZED:
        case FORBIDDEN:
          try {
            // Any exception here goes to the catch and then to onUnAuthorizedError instead of
            // on401Error. That includes a missing body, an IO failure or malformed JSON.
            String string = ((HttpException) realCause).response().errorBody().string();
            httpError = GsonHolder.GSON.fromJson(string, HttpError.class);
            // Gson returns null for an empty body, so an empty body counts as a parse failure too.
            if (httpError == null) {
              throw new JsonParseException("empty error body");
            }
            on401Error(httpError);
          } catch (Exception e) {
            onUnAuthorizedError(exception);
          }
          break;
        case NOT_FOUND:
          // The message is fixed, and the real status code is kept.
          httpError = new HttpError("network error", "你想看的这条消息不见了...", exception.code());
          break;

        case BAD_REQUEST:
          try {
            // For a 400, the server's own JSON error is passed on as is. If it cannot be read, a
            // generic unknown-error entry with the HTTP code is used instead.
            String string = ((HttpException) realCause).response().errorBody().string();
            httpError = GsonHolder.GSON.fromJson(string, HttpError.class);
            if (httpError == null) {
              throw new JsonParseException("empty error body");
            }
          } catch (Exception e) {
            httpError = new HttpError("unknown error", UNKNOWN_MSG, exception.code());
          }
          break;

        default:
          // Every other status, such as 408 or 502, is reported as a network error carrying its
          // HTTP code.
          httpError = new HttpError("network error", NETWORK_MSG,
                  exception.code());
          break;
      }
    } else if (realCause instanceof JsonParseException || realCause instanceof JSONException
        || realCause instanceof ParseException) {
      httpError = new HttpError("parse error", PARSE_MSG,
          4001);
    } else if (realCause instanceof SocketTimeoutException){
      // Called before onError, so a subclass sees the timeout hook first and then the mapped error
      // with code 4005.
      onRequestTimeout();
      httpError = new HttpError("network error", TIMEOUT_ERROR_MSG,
              4005);
    } else if (realCause instanceof UnknownHostException){
      // Unknown host and refused connection both map to code 5000 with the same message.
      httpError = new HttpError("network error", NETWORK_MSG,
              5000);
    } else if (realCause instanceof ConnectException){

      httpError = new HttpError("network error", NETWORK_MSG,
              5000);
    }else {
      // Uses the exception's own message when it has one. Only an empty or null message falls back
      // to the generic text. Both cases use code 4002.
      if (TextUtils.isEmpty(realCause.getMessage())) {
        httpError = new HttpError("unknown error", UNKNOWN_MSG,
            4002);
      } else {
        httpError = new HttpError("unknown error", realCause.getMessage(),
            4002);
      }
    }

    // Every branch above assigns httpError, except a 401 or 403 whose body can't be read: that
    // one goes to onUnAuthorizedError and skips onError.
    if (httpError != null) {
      onError(httpError);
    }
  }

  /**
   * Receives the mapped error for every case except an unreadable 401 or 403 body.
   */
  protected abstract void onError(HttpError e);

  /**
   * 401/403错误，默认空实现
   */
  protected void on401Error(HttpError httpError) {

  }



  protected void onUnAuthorizedError(HttpException httpException) {

  }

  /**
   * 请求超时时调用*/
  protected void onRequestTimeout(){

  }

  //是否是debug模式
  public boolean isDebug(){
    // Debug logging of the chosen exception's message is off unless a subclass returns true.
    return false;
  }



}
