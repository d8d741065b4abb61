/*
 * Holds the WebFragment passed in, for the component to give to the presenter.
 */
package com.zenmerel.zf.super_web;

import androidx.annotation.NonNull;

public class FragmentModule {
  private WebFragment fragment;
  FragmentModule(@NonNull WebFragment fragment){
    this.fragment = fragment;
  }
    @NonNull
  WebFragment getFragment() {
    return fragment;
  }
}
