package com.zenmerel.zf.common.module;

import com.zenmerel.zf.common.action.UniqueCodeScanHelper;

/**
 * Provides the unique-code scan helper of a FragmentModule2's fragment.
 */
public final class TagProvider {
  /**
   * A new helper on every call; the fragment must implement UniqueCodeCallback.
   */
  public static UniqueCodeScanHelper provideScanHelper(FragmentModule2 module) {
    return new UniqueCodeScanHelper(module.fragment, module.scanType);
  }
}
