/*
 * Creates a bare presenter; its dependencies must then be set through DeclarationDetailInjector.
 */
package com.zenmerel.zf.warehousing.declare.detail;

public final class DeclarationDetailPresenterFactory {
  public static DeclarationDetailPresenter provideInstance() {
    return new DeclarationDetailPresenter();
  }
}
