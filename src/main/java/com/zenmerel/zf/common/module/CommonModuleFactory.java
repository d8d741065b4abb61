package com.zenmerel.zf.common.module;

import com.zenmerel.zf.common.action.ReceiptEventHandler;

/**
 * Provides the receipt event handler of a CommonModule's fragment.
 */
public final class CommonModuleFactory {
  /**
   * A new handler on every call; the fragment must already be attached.
   */
  public static ReceiptEventHandler provideReceiptEventHandler(CommonModule module) {
    return new ReceiptEventHandler(module.fragment);
  }
}
