/*
 * Declares the single injection entry point that fills an AgentWebFragment's dependencies.
 */
package com.zenmerel.zf.super_web;

public interface AgentWebComponent {
  void inject(AgentWebFragment fragment);
}
