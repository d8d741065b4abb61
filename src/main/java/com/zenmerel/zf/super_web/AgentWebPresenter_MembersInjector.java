/*
 * Sets the presenter's five package-visible dependency fields, one static method per field;
 * AgentWebComponentImpl calls them in turn right after creating the presenter. No method checks
 * its argument, so the null checks happen at the call site.
 */
package com.zenmerel.zf.super_web;

import android.content.Context;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.network.LoginService;

public final class AgentWebPresenter_MembersInjector {
  public static void injectFragment(AgentWebPresenter instance, WebFragment fragment) {
    instance.fragment = fragment;
  }

  public static void injectUser(AgentWebPresenter instance, LoginUser user) {
    instance.user = user;
  }

  public static void injectLoginService(AgentWebPresenter instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectGson(AgentWebPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectContext(AgentWebPresenter instance, Context context) {
    instance.context = context;
  }
}
