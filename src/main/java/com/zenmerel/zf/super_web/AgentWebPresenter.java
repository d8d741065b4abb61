/*
 * Holds injected fragment, user, login service, Gson and context fields; start, called on fragment
 * start, does nothing.
 */
package com.zenmerel.zf.super_web;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;

public class AgentWebPresenter{
  WebFragment fragment;
  LoginUser user;
  LoginService loginService;
  Gson gson;

  Context context;

  AgentWebPresenter() {

  }

  public void start() {
  }

}
