/*
 * Assigns a presenter directly to the fragment's package-visible presenter field.
 */
package com.zenmerel.zf.super_web;

public final class AgentWebFragment_MembersInjector {
  public static void injectPresenter(AgentWebFragment instance,
      AgentWebPresenter presenter) {
    instance.presenter = presenter;
  }
}
