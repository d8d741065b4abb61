/*
 * Injection entry point that fills a query fragment with its dependencies.
 */
package com.zenmerel.zf.query;

public interface QueryInjector {
  void inject(QueryFragment fragment);
}
