/*
 * Wires the bid-list fragment to a presenter and to app-wide services. The Builder needs a
 * non-null app component and a non-null view module, and build returns the injector. injectMembers
 * then fills the fragment's message helper, a new presenter, Gson and the login user. The
 * presenter gets its view from the view module, which the fragment builds around itself, plus the
 * login user, disposal API, Gson, DaoSession and image uploader from the app component. Each value
 * taken from the app component is checked non-null before it is stored.
 */
package com.zenmerel.zf.disposal.myapply;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

/** Supplies the fragment and its presenter with the view module and the app-wide dependencies. */
public final class MyApplyComponent implements MyApplyFragmentInjector {
  private final AppComponent2 appComponent;
  private final MyApplyViewModule viewModule;

  private MyApplyPresenter getMyApplyPresenter() {
    // Each call builds a new presenter, so every injected fragment gets its own instance.
    MyApplyPresenter presenter = MyApplyPresenterFactory.newMyApplyPresenter();
    injectMyApplyPresenter(presenter);
    return presenter;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BiddingHazardousWasteMyApplyFragment injectBiddingHazardousWasteMyApplyFragment(
      BiddingHazardousWasteMyApplyFragment fragment) {
    // The message helper is the app component's toast utility.
    LqBaseFragmentBinder.injectMessageHelper(
        fragment, Preconditions.checkNotNullFromComponent(appComponent.getToastUtils()));
    MyApplyFragmentSetter.setPresenter(fragment, getMyApplyPresenter());
    MyApplyFragmentSetter.setGson(
        fragment, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    MyApplyFragmentSetter.setLoginUser(
        fragment, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    return fragment;
  }

  private MyApplyPresenter injectMyApplyPresenter(MyApplyPresenter presenter) {
    // The view comes from the module and is checked non-null before it is set.
    MyApplyPresenterSetter.setView(presenter, MyApplyViewProvider.provideView(viewModule));
    MyApplyPresenterSetter.setLoginUser(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    MyApplyPresenterSetter.setRepository(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getDisposalApi()));
    MyApplyPresenterSetter.setGson(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    MyApplyPresenterSetter.setGreenService(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    MyApplyPresenterSetter.setImageUploader(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getImageUploader()));
    return presenter;
  }

  @Override
  public void injectMembers(BiddingHazardousWasteMyApplyFragment fragment) {
    injectBiddingHazardousWasteMyApplyFragment(fragment);
  }

  /**
   * Called only by the Builder, after both parts have been checked.
   */
  private MyApplyComponent(MyApplyViewModule viewModule, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.viewModule = viewModule;
  }

  public static final class Builder {
    private MyApplyViewModule viewModule;
    private AppComponent2 appComponent;

    public Builder appComponent(AppComponent2 component) {
      // Rejects a null component right away instead of failing later in build.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder viewModule(MyApplyViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public MyApplyFragmentInjector build() {
      // Throws when either builder method was not called, naming the missing type.
      Preconditions.checkBuilderRequirement(viewModule, MyApplyViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new MyApplyComponent(viewModule, appComponent);
    }

    private Builder() {}
  }
}
