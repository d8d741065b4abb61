/*
 * Builds the dependency graph for one notice list page and injects it into a NoticesFragment2. The
 * Builder needs a NoticesViewModule and an AppComponent2, and build rejects a missing one.
 * Injection gives the fragment the app's message helper, its login service and a new presenter.
 * That presenter gets its view from the module and its notice API from the app component, so every
 * inject call creates a separate presenter.
 */
package com.zenmerel.zf.home.notice;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

public final class DaggerNoticeComponent implements NoticeComponent {
  private final NoticesViewModule noticeModule;

  private final AppComponent2 appComponent;

  private DaggerNoticeComponent(NoticesViewModule noticeModuleParam,
      AppComponent2 appComponentParam) {
    this.appComponent = appComponentParam;
    this.noticeModule = noticeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NoticesPresenter injectPresenter(NoticesPresenter instance) {
    NoticesPresenterMembersInjector.injectView(instance, NoticesViewModule_ProvideViewFactory.proxyProvideView(noticeModule));
    NoticesPresenterMembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.noticeApi()));
    return instance;
  }

  private NoticesPresenter createPresenter() {
    return injectPresenter(NoticesPresenter_Factory.newInstance());
  }

  private NoticesFragment2 injectFragment(NoticesFragment2 instance) {
    LqBaseFragmentBinder.injectMessageHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.messageHelper()));
    // Values from the app component are null-checked, so a component that supplies null fails here
    // rather than later in the fragment.
    NoticesFragmentMembersInjector.injectLoginService(instance, Preconditions.checkNotNullFromComponent(appComponent.loginService()));
    NoticesFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(NoticesFragment2 fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private NoticesViewModule noticeModule;

    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NoticeComponent build() {
      // build throws an IllegalStateException naming whichever of the two was never set.
      Preconditions.checkBuilderRequirement(noticeModule, NoticesViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new DaggerNoticeComponent(noticeModule, appComponent);
    }

    public Builder noticeModule(NoticesViewModule noticeModule) {
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }
  }
}
