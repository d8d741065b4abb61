/*
 * Holder that stores a LoginUser passed at construction and exposes nothing.
 */
package com.zenmerel.app;

import com.zenmerel.zf.data.LoginUser;

public class UserHolder {
  private final LoginUser user;
  
  public UserHolder(LoginUser paramLoginUser) {
    user = paramLoginUser;
  }
}
