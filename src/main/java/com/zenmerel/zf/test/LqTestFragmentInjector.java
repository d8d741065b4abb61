/*
 * Interface that build returns; inject fills an LqTestFragmentByBF's dependencies.
 */
package com.zenmerel.zf.test;

public interface LqTestFragmentInjector {

  void inject(LqTestFragmentByBF instance);

}
