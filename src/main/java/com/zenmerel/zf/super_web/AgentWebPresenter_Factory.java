/*
 * Creates a bare AgentWebPresenter whose fields are filled in afterwards.
 */
package com.zenmerel.zf.super_web;

public final class AgentWebPresenter_Factory {
  public static AgentWebPresenter newInstance() {
    return new AgentWebPresenter();
  }
}
