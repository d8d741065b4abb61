/*
 * Single entry point through which a built component fills in a DisposalListFragment's
 * dependencies.
 */
package com.zenmerel.zf.disposal.list;

public interface DisposalListInjector {
  void inject(DisposalListFragment fragment);
}
