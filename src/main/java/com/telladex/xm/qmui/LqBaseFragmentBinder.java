/*
 * Sets the messageHelper of an LqBaseFragment so that its showToast can show messages.
 */
package com.telladex.xm.qmui;

import com.telladex.xm.util.ToastUtils;

/**
 * 为 {@link LqBaseFragment} 注入 messageHelper。
 */
public final class LqBaseFragmentBinder {
  public static void injectMessageHelper(LqBaseFragment target,ToastUtils toastUtils){
      target.messageHelper=toastUtils;
  }
}
