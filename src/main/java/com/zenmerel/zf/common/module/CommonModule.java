package com.zenmerel.zf.common.module;

import androidx.annotation.NonNull;

import com.telladex.xm.qmui.LqBaseFragment;

/**
 * Holds the fragment that receipt events are opened from.
 */
public class CommonModule {
  final LqBaseFragment fragment;

  public CommonModule(@NonNull LqBaseFragment fragment) {
    this.fragment = fragment;
  }
}
