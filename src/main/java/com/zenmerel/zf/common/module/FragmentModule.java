package com.zenmerel.zf.common.module;

import androidx.annotation.NonNull;

import com.telladex.xm.qmui.LqBaseFragment;

/**
 * Holds the fragment for the helpers a list screen shares (the search bar); one fragment per
 * component.
 */
public class FragmentModule {
  final LqBaseFragment fragment;

  public FragmentModule(@NonNull LqBaseFragment fragment) {
    this.fragment = fragment;
  }
}
