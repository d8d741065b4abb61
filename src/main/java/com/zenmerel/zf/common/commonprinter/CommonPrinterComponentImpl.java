/*
 * Builds a component from an AppComponent2 and injects a ToastUtils taken from it into
 * QCommonPrinterFragment as its message helper. The builder must receive the app component before
 * build, and each inject call fetches the helper again.
 */
package com.zenmerel.zf.common.commonprinter;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;
import com.telladex.xm.util.ToastUtils;

public final class CommonPrinterComponentImpl implements CommonPrinterComponent {
  private final AppComponent2 appComponent;

  private CommonPrinterComponentImpl(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QCommonPrinterFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Throws NullPointerException if the app component yields a null ToastUtils, and returns the
   * same instance it was given.
   */
  private QCommonPrinterFragment injectFragment(QCommonPrinterFragment instance) {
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
     * Throws IllegalStateException if appComponent was never set; the setter already rejects a
     * null argument.
     */
    public CommonPrinterComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new CommonPrinterComponentImpl(appComponent);
    }
  }
}
