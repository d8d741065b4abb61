/*
 * Contract through which LqDemoComponent injects dependencies into an LqDemoFragment.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

public interface LqDemoInjector {
  void inject(LqDemoFragment fragment);
}
