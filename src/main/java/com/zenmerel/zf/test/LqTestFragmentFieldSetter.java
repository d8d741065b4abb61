/*
 * Static setters through which the component fills the fragment's package-private presenter and
 * gson fields.
 */
package com.zenmerel.zf.test;

import com.google.gson.Gson;

public final class LqTestFragmentFieldSetter {
  public static void setPresenter(LqTestFragmentByBF instance, LqTestPresenter p) {
    instance.presenter = p;
  }

  public static void setGson(LqTestFragmentByBF instance, Gson g) {
    instance.gson = g;
  }
}
