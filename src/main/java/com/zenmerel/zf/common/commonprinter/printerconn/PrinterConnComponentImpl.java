/*
 * Builds a component from an AppComponent2 and injects a ToastUtils taken from it into
 * PrinterConnFragment as its message helper. The builder requires the app component before build.
 */
package com.zenmerel.zf.common.commonprinter.printerconn;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class PrinterConnComponentImpl implements PrinterConnComponent {
  private final AppComponent2 appComponent;

  private PrinterConnComponentImpl(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(PrinterConnFragment printerConnFragment) {
    injectPrinterConnFragment(printerConnFragment);
  }

  /**
   * Fetches ToastUtils on every call and throws NullPointerException if the app component returns
   * null, before handing it to the fragment binder.
   */
  private PrinterConnFragment injectPrinterConnFragment(PrinterConnFragment instance) {
    ToastUtils toastUtils = appComponent.toastUtils();
    dagger.internal.Preconditions.checkNotNullFromComponent(toastUtils);
    LqBaseFragmentBinder.injectMessageHelper(instance, toastUtils);
    return instance;
  }

  public static final class Builder {
    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent2 appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Throws IllegalStateException when appComponent was never supplied; the setter already
     * rejects null with NullPointerException.
     */
    public PrinterConnComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new PrinterConnComponentImpl(appComponent);
    }
  }
}
