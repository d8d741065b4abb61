package com.zenmerel.zf.common.module;

import androidx.annotation.NonNull;

import com.telladex.xm.qmui.LqBaseFragment;

/**
 * Holds the fragment and the scan type its unique-code scans are opened with.
 */
public class FragmentModule2 {
  final LqBaseFragment fragment;
  final String scanType;

  public FragmentModule2(@NonNull LqBaseFragment fragment, String scanType) {
    this.fragment = fragment;
    this.scanType = scanType;
  }
}
