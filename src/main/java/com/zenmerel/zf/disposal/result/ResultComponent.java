/*
 * Wires the result fragment to a presenter and to app-wide services. The Builder needs a non-null
 * app component and a non-null view module, and build returns the injector. injectMembers fills
 * the fragment's message helper, a new presenter, Gson and the login user. The presenter gets its
 * view from the view module, which wraps the same fragment, plus the login user, disposal API,
 * Gson, DaoSession and image uploader from the app component. Each value from the app component is
 * checked non-null before it is stored.
 */
package com.zenmerel.zf.disposal.result;

import com.zenmerel.app.AppComponent2;
import com.telladex.xm.qmui.LqBaseFragmentBinder;

import dagger.internal.Preconditions;

/** Supplies the fragment and its presenter with the view module and the app-wide dependencies. */
public final class ResultComponent implements ResultFragmentInjector {
  private final AppComponent2 appComponent;
  private final ResultViewModule viewModule;

  private ResultPresenter getResultPresenter() {
    // A new presenter is made per injection, and it owns its own set of subscriptions, which the
    // fragment releases.
    ResultPresenter presenter = ResultPresenterFactory.newResultPresenter();
    injectResultPresenter(presenter);
    return presenter;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BiddingHazardousWasteResultFragment injectBiddingHazardousWasteResultFragment(
      BiddingHazardousWasteResultFragment fragment) {
    // The message helper is the app component's toast utility.
    LqBaseFragmentBinder.injectMessageHelper(
        fragment, Preconditions.checkNotNullFromComponent(appComponent.getToastUtils()));
    ResultFragmentSetter.setPresenter(fragment, getResultPresenter());
    ResultFragmentSetter.setGson(
        fragment, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    ResultFragmentSetter.setLoginUser(
        fragment, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    return fragment;
  }

  private ResultPresenter injectResultPresenter(ResultPresenter presenter) {
    // The view must be set, since loadResult calls it back with the result or an error toast.
    ResultPresenterSetter.setView(presenter, ResultViewProvider.provideView(viewModule));
    ResultPresenterSetter.setLoginUser(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getLoginUser()));
    ResultPresenterSetter.setRepository(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getDisposalApi()));
    ResultPresenterSetter.setGson(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getGson()));
    ResultPresenterSetter.setGreenService(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getDaoSession()));
    ResultPresenterSetter.setImageUploader(
        presenter, Preconditions.checkNotNullFromComponent(appComponent.getImageUploader()));
    return presenter;
  }

  @Override
  public void injectMembers(BiddingHazardousWasteResultFragment fragment) {
    injectBiddingHazardousWasteResultFragment(fragment);
  }

  /**
   * Called only by the Builder, after both parts have been checked.
   */
  private ResultComponent(ResultViewModule viewModule, AppComponent2 appComponent) {
    this.appComponent = appComponent;
    this.viewModule = viewModule;
  }

  public static final class Builder {
    private ResultViewModule viewModule;
    private AppComponent2 appComponent;

    public Builder appComponent(AppComponent2 component) {
      // Rejects a null component right away instead of failing later in build.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder viewModule(ResultViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public ResultFragmentInjector build() {
      // Throws when either builder method was not called, naming the missing type.
      Preconditions.checkBuilderRequirement(viewModule, ResultViewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new ResultComponent(viewModule, appComponent);
    }

    private Builder() {}
  }
}
